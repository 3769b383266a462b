/*
 * Refreshes promotions on the job queue: onRun opens the default Realm, calls the promotions
 * endpoint for the current user id, stores the body in one transaction and then posts an event.
 * Queue settings come from the caller, and a thrown failure goes through BaseApiJob's retry policy
 * after the Realm is closed.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import org.greenrobot.eventbus.EventBus;

import events.ClubsFetchedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches promotions, stores them with TaskDispatcher kind 6, then posts ClubsFetchedEvent.
 */
public final class GetPromotionsJob extends BaseApiJob {
    public GetPromotionsJob(Params params) {
        super(params);
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            System.out.println("ZZ get promo job run");
            Response<GetPromotionsResponse> responseExecute = getService().getPromotions(UserPref.INSTANCE.getUserId2()).execute();
            GetPromotionsResponse body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            GetPromotionsResponse getPromotionsResponse = body;
            // Printed before the success check, so the outcome is logged even for a failed
            // response, as long as it carried a body.
            System.out.println("ZZ done request? success? " + responseExecute.isSuccessful());
            if (responseExecute.isSuccessful()) {
                realm.executeTransaction(new TaskDispatcher(getPromotionsResponse, 6));
                // Subscribers are told only after the promotions are committed to Realm.
                EventBus.getDefault().post(new ClubsFetchedEvent());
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
    public final void onCancel(int i, Throwable th) {
    }
}
