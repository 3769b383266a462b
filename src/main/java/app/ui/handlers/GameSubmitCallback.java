/*
 * Retrofit callback for submitting a finished game. A successful HTTP response starts an async
 * Realm transaction that marks the game as played. A network failure or an unsuccessful status
 * hides the loader and shows the submit error with the stored reload flag.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.GameActivity;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameSubmitCallback implements Callback {

    public final GameActivity activity;
    public final boolean reload;

    public GameSubmitCallback(GameActivity gameActivity, boolean reload) {
        this.activity = gameActivity;
        this.reload = reload;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "t");
        this.activity.hideLoader();
        this.activity.showSubmitError(this.reload);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful means a 2xx status. Any other code takes the same error path as onFailure.
        if (response.isSuccessful()) {
            Realm defaultInstance = Realm.getDefaultInstance();
            try {
                // GameSaveTransaction serves as both the transaction and the success callback, and
                // GameSaveErrorCallback handles a failed write.
                defaultInstance.executeTransactionAsync(new GameSaveTransaction(this.activity), new GameSaveTransaction(this.activity), new GameSaveErrorCallback(this.activity, this.reload));
            } catch (Throwable error) {
                CloseableKt.closeFinally(defaultInstance, error);
                throw error;
            }
            // The Realm instance is closed as soon as the async transaction is queued. If queuing
            // throws, closeFinally closes it and the error is rethrown.
            defaultInstance.close();
            return;
        }
        this.activity.hideLoader();
        this.activity.showSubmitError(this.reload);
    }
}
