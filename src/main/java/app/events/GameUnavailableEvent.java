package app.events;

public final class GameUnavailableEvent {
}
