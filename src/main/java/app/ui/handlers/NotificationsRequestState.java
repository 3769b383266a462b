package app.ui.handlers;

import com.taldeno.venues.activities.NotificationsActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame that keeps the activity reference across a suspension.
 */
public final class NotificationsRequestState extends ContinuationImpl {
    public final NotificationsActivity activity;
    public int label;

    public NotificationsRequestState(NotificationsActivity activity) {
        super(null);
        this.activity = activity;
        label = -1;
    }

    /** Nothing in the activity suspends through this frame, so a resumed result is handed back as it is. */
    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
