// Stand-in for EventBus's package-private PendingPost: one queued post, linked to the next.
package events;

public final class PendingPost {
    public PendingPost next;
}
