/*
 * Refreshes games in the background: the no-argument constructor fixes the queue settings, and
 * onRun opens the default Realm, calls the games endpoint for the current user id, commits the
 * body in one transaction and then notifies subscribers. A failed request or a missing body
 * throws, and the catch closes the Realm before rethrowing, handing the decision to BaseApiJob's
 * retry policy.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetGamesResponse;
import org.greenrobot.eventbus.EventBus;

import app.events.GamesLoadedEvent;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Fetches games, stores them with TaskDispatcher kind 2, then posts GamesLoadedEvent.
 */
public final class GetGamesJob extends BaseApiJob {
    private static Params createParams() {
        // Priority 1000 and waits for network; the single-instance key stops a second games
        // refresh from being queued while one is pending, and the group makes games jobs run one
        // after another.
        Params params = new Params(1000).requireNetwork().singleInstanceBy("get-games").groupBy("get-games");
        return params;
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Exception {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            Response<GetGamesResponse> responseExecute = getService().getGames(UserPref.INSTANCE.getUserId2()).execute();
            GetGamesResponse body = responseExecute.body();
            Intrinsics.checkNotNull(body);
            GetGamesResponse getGamesResponse = body;
            if (responseExecute.isSuccessful()) {
                realm.executeTransaction(new TaskDispatcher(getGamesResponse, 2));
                EventBus.getDefault().post(new GamesLoadedEvent());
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

    public GetGamesJob() {
        super(createParams());
    }
}
