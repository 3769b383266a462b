package app.events;

public final class OffersLoadedEvent {
}
