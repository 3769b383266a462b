/*
 * Redeems one offer: onRun calls the redeem endpoint with the current user id and offerId, and
 * only on success opens the default Realm and runs a transaction that receives this job. A failed
 * request throws before any local data is touched, leaving the retry to BaseApiJob.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;

import io.realm.Realm;

import kotlin.io.CloseableKt;

import retrofit2.Response;

public final class RedeemOfferJob extends BaseApiJob {
    public final long offerId;

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Throwable {
        Response<?> response = this.getService().redeemOffer(UserPref.INSTANCE.getUserId2(), this.offerId).execute();
        if (!response.isSuccessful()) {
            throw new Throwable();
        } else {
            io.realm.Realm realm = Realm.getDefaultInstance();

            try {
                realm.executeTransaction(new TaskDispatcher(this, 0));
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
    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
    }

    private static final Params createParams(long offerId) {
        // The single-instance key is the bare id, so offer 42 uses "42"; a second redeem of the
        // same offer is not queued while one is pending, and redeems run one at a time in their
        // group.
        Params params = (new Params(1000)).requireNetwork().singleInstanceBy(String.valueOf(offerId)).groupBy("redeem-offer");
        return params;
    }

    public RedeemOfferJob(long offerId) {
        super(createParams(offerId));
        this.offerId = offerId;
    }
}
