/*
 * Tells the server that a venue's flash message was seen, using the current user id and venueId.
 * Only after a successful reply does it run a Realm transaction given this job and 8, then close
 * the Realm. A rejected reply throws.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;

import io.realm.Realm;
import kotlin.io.CloseableKt;

public final class VenueActionJob extends BaseApiJob {
    /**
     * The constructor leaves this at 0, so it must be assigned before the job runs for a real
     * venue to be sent.
     */
    public long venueId;

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onCancel(int i, Throwable th) {
    }

    public VenueActionJob(Params params) {
        super(params);
    }

    @Override
    public final void onRun() throws Throwable {
        if (getService().markFlashMessageSeen(UserPref.INSTANCE.getUserId2(), this.venueId).execute().isSuccessful()) {
            Realm defaultInstance = Realm.getDefaultInstance();
            try {
                defaultInstance.executeTransaction(new TaskDispatcher(this, 8));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // The Realm instance is passed with the error to CloseableKt.closeFinally before the error is
                    // rethrown. On success it is closed below.
                    CloseableKt.closeFinally(defaultInstance, th);
                    throw th2;
                }
            }
            defaultInstance.close();
            return;
        } else {
            throw new Throwable();
        }
    }
}
