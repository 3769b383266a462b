package app.pager;

/** Per scroll state (idle, dragging, settling) slot of the pager's scroll listener. */
public final class PageSlot {
}
