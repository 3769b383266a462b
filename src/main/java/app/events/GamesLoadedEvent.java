package app.events;

public final class GamesLoadedEvent {
}
