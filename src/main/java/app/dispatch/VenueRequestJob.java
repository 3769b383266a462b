/*
 * Asks the server to dismiss a venue's flash message for the current user id and venueId, throwing
 * a bare Throwable if the reply is not successful; nothing local changes.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;

public final class VenueRequestJob extends BaseApiJob {
    public long venueId;

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onCancel(int i, Throwable th) {
    }

    public VenueRequestJob(Params params) {
        super(params);
    }

    @Override
    public final void onRun() throws Throwable {
        if (!getService().dismissFlashMessage(UserPref.INSTANCE.getUserId2(), this.venueId).execute().isSuccessful()) {
            throw new Throwable();
        }
    }
}
