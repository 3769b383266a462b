package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;

import io.realm.Realm;

import kotlin.io.CloseableKt;

import retrofit2.Response;

public final class RedeemPromotionJob extends BaseApiJob {
    public final long promotionId;

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Throwable {
        // A non-success response throws, so the shared retry policy runs the job again.
        Response<RedeemPromotionResponse> response = this.getService().redeemPromotion(UserPref.INSTANCE.getUserId2(), this.promotionId).execute();
        if (!response.isSuccessful()) {
            throw new Throwable();
        } else {
            io.realm.Realm realm = Realm.getDefaultInstance();

            try {
                // Kind 0 makes the transaction merge this response's body into the promotion
                // stored under promotionId.
                realm.executeTransaction(new TaskDispatcher2(0, this, response));
            } catch (Throwable e) {
                // On failure the realm is closed here and the original error is rethrown. The
                // success path closes it below.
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

    private static final Params createParams(long promotionId) {
        // Only one queued redeem per promotion id; the key names the job type, so an offer redeem
        // with the same id is kept too. Jobs in the redeem-promo group run one at a time.
        Params params = (new Params(1000)).requireNetwork().singleInstanceBy("redeem-promo-" + promotionId).groupBy("redeem-promo");
        return params;
    }

    public RedeemPromotionJob(long promotionId) {
        super(createParams(promotionId));
        this.promotionId = promotionId;
    }
}
