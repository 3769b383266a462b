/*
 * Refreshes offers on the job queue with the same steps as the other fetch jobs: open the default
 * Realm, call the offers endpoint for the current user id, store the body in one Realm
 * transaction, then post the event. The caller supplies the queue settings, and any thrown failure
 * goes to BaseApiJob's retry policy.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetOffersResponse;
import org.greenrobot.eventbus.EventBus;

import app.events.OffersLoadedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches offers, stores them with TaskDispatcher kind 5, then posts OffersLoadedEvent.
 */
public final class GetOffersJob extends BaseApiJob {
    public GetOffersJob(Params params) {
        super(params);
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            Response<GetOffersResponse> responseExecute = getService().getOffers(UserPref.INSTANCE.getUserId2()).execute();
            GetOffersResponse body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            GetOffersResponse getOffersResponse = body;
            if (responseExecute.isSuccessful()) {
                // executeTransaction commits the write before the event is posted; if the
                // transaction throws, Realm cancels it and no event is sent.
                realm.executeTransaction(new TaskDispatcher(getOffersResponse, 5));
                EventBus.getDefault().post(new OffersLoadedEvent());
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
