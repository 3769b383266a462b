package app.events;

public final class UnauthorizedEvent {
}
