/*
 * Acts as a dialog callback that queues a network-bound background job for one notification,
 * identified by the key captured at construction, through the activity's job manager. The dialog
 * argument is only null-checked and not otherwise used.
 */
package app.ui.handlers;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.activities.NotificationsActivity;

import app.dispatch.VenueRequestJob;
import com.afollestad.materialdialogs.MaterialDialog;
import jobs.JobCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationDismissAction extends Lambda<Object> implements Function1<Object, Object> {
    public final NotificationsActivity activity;
    public final long notificationKey;

    public NotificationDismissAction(NotificationsActivity notificationsActivity, long notificationKey) {
        super(1);
        this.activity = notificationsActivity;
        this.notificationKey = notificationKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
        JobManager jobManager = this.activity.getJobManager();
        // Priority 500, with a network requirement and a shared group, so jobs queued from this
        // path run one at a time rather than in parallel.
        Params groupBy = new Params(500).requireNetwork().groupBy("notification-dismiss");
        Intrinsics.checkNotNullExpressionValue(groupBy, "groupBy(...)");
        VenueRequestJob venueRequestJob = new VenueRequestJob(groupBy);
        long j = this.notificationKey;
        venueRequestJob.venueId = j;
        // The job is queued without blocking the dialog callback, and the same key is given to
        // both the job's venueId and the JobCallback.
        jobManager.addJobInBackground(venueRequestJob, new JobCallback(j));
        return Unit.INSTANCE;
    }
}
