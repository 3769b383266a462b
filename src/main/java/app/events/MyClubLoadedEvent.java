package app.events;

public final class MyClubLoadedEvent {
}
