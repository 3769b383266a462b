package app.events;

public final class AboutItemsLoadedEvent {
}
