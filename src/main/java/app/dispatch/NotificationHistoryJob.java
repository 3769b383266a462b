/*
 * Refreshes notification history on the job queue: the no-argument constructor fixes the queue
 * settings, and onRun opens the default Realm, calls the flash-messages endpoint for the current
 * user id, commits the body in one transaction and then posts an event. Failures are rethrown
 * after the Realm closes so BaseApiJob can retry.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.NotificationResponse;
import org.greenrobot.eventbus.EventBus;

import app.events.NotificationsLoadedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches flash messages, stores them with TaskDispatcher kind 4, then posts
 * NotificationsLoadedEvent.
 */
public final class NotificationHistoryJob extends BaseApiJob {
    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = Realm.getDefaultInstance();

        try {
            Response<NotificationResponse> responseExecute = this.getService().getFlashMessages(UserPref.INSTANCE.getUserId2()).execute();
            // The body is read untyped and cast; a null body throws from checkNotNull before
            // isSuccessful is checked.
            Object body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            NotificationResponse it = (NotificationResponse)body;
            if (responseExecute.isSuccessful()) {
                realm.executeTransaction(new TaskDispatcher(it, 4));
                EventBus.getDefault().post(new NotificationsLoadedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Closes the realm without hiding the original failure
                CloseableKt.closeFinally(realm, e);
            }
        }

        realm.close();
    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
    }

    private static final Params createParams() {
        // Priority 1000, network required; no second history job is queued while one with this key
        // is pending, and the group runs history jobs one at a time.
        Params params = (new Params(1000)).requireNetwork().singleInstanceBy("get-notification-history").groupBy("get-notification-history");
        return params;
    }

    public NotificationHistoryJob() {
        super(createParams());
    }
}
