package app.events;

public final class NotificationsLoadedEvent {
}
