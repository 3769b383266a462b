/*
 * Error handler for the async Realm transaction that saves a played game. It prints the stack
 * trace, hides the loader and shows the submit error with the reload flag fixed at construction.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.GameActivity;

import io.realm.Realm;

public final class GameSaveErrorCallback implements Realm.Transaction.OnError {
    public final GameActivity activity;
    public final boolean reload;

    public GameSaveErrorCallback(GameActivity gameActivity, boolean reload) {
        activity = gameActivity;
        this.reload = reload;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        GameActivity gameActivity = activity;
        gameActivity.hideLoader();
        gameActivity.showSubmitError(reload);
    }
}
