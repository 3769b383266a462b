package app.events;

public final class RequestFailedEvent {
}
