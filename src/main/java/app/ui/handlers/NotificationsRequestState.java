package app.ui.handlers;

import com.taldeno.venues.activities.NotificationsActivity;

import recycler.ContinuationImpl;

/**
 * Continuation frame that keeps the activity reference across a suspension.
 */
public final class NotificationsRequestState extends ContinuationImpl {
    public final NotificationsActivity activity;

    public NotificationsRequestState(NotificationsActivity activity) {
        this.activity = activity;
        label = -1;
    }
}
