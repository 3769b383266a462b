/*
 * Runs on the job queue as one network-to-Realm refresh: onRun opens the default Realm, calls the
 * about-items endpoint for the current user id, writes the body in one transaction and only then
 * notifies subscribers. Any failure is rethrown after the Realm is closed, so BaseApiJob's retry
 * policy decides whether the job runs again.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import org.greenrobot.eventbus.EventBus;

import app.events.AboutItemsLoadedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches about items, stores them with TaskDispatcher kind 1, then posts
 * AboutItemsLoadedEvent.
 */
public final class AboutItemsJob extends BaseApiJob {
    /**
     * Queue settings such as priority, network need and grouping come entirely from the caller.
     */
    public AboutItemsJob(Params params) {
        super(params);
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            // The Realm is opened before this blocking call so that a network error also reaches
            // the catch block, which closes it.
            Response<GetAppAboutItemsResponse> responseExecute = getService().getAppAboutItems(UserPref.INSTANCE.getUserId2()).execute();
            GetAppAboutItemsResponse body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            GetAppAboutItemsResponse getAppAboutItemsResponse = body;
            if (responseExecute.isSuccessful()) {
                realm.executeTransaction(new TaskDispatcher(getAppAboutItemsResponse, 1));
                EventBus.getDefault().post(new AboutItemsLoadedEvent());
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
