/*
 * Refreshes club data on the job queue: onRun opens the default Realm, calls the club endpoint for
 * the current user id, commits the body in one transaction and only afterwards posts the event, so
 * subscribers read stored data. Queue settings come from the caller through the constructor.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import org.greenrobot.eventbus.EventBus;

import app.events.MyClubLoadedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches club data, stores it with TaskDispatcher kind 3, then posts MyClubLoadedEvent.
 */
public final class GetMyClubJob extends BaseApiJob {
    public GetMyClubJob(Params params) {
        super(params);
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            // A null body fails checkNotNull below and an unsuccessful response throws; both reach
            // the catch, which closes the Realm and rethrows so BaseApiJob can retry.
            Response<GetMyClubResponse> responseExecute = getService().getMyClub(UserPref.INSTANCE.getUserId2()).execute();
            GetMyClubResponse body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            GetMyClubResponse getMyClubResponse = body;
            if (responseExecute.isSuccessful()) {
                realm.executeTransaction(new TaskDispatcher(getMyClubResponse, 3));
                EventBus.getDefault().post(new MyClubLoadedEvent());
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
