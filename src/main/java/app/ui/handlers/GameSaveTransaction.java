package app.ui.handlers;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.storage.Game;

import io.realm.Realm;

import wb.g0_2;
import wb.k1_2;

import app.core.TaggedHolder;
import app.dispatch.GetGamesJob;
import app.session.SessionTask;

/**
 * Serves as both the async Realm transaction body and its success callback.
 */
public final class GameSaveTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess {
    public final GameActivity activity;

    public GameSaveTransaction(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void execute(Realm realm) {
        GameActivity gameActivity = activity;
        nb.h_2.f(gameActivity, "this$0");
        // Marks the game with the activity's gameId as played. A missing row is skipped without
        // error.
        Game game = (Game) realm.where(Game.class).equalTo("gameId", gameActivity.gameId).findFirst();
        if (game != null) {
            game.setPlayed(Boolean.TRUE);
            realm.copyToRealmOrUpdate(game);
        }
    }

    @Override
    public void onSuccess() {
        GameActivity gameActivity = activity;
        // After the save commits, games are refreshed in the background, the loader and screen are
        // closed, and then a SessionTask is launched.
        gameActivity.getJobManager().addJobInBackground(new GetGamesJob());
        gameActivity.hideLoader();
        gameActivity.finish();
        TaggedHolder holder = gameActivity.getTaggedHolder();
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = g0_2.a;
        eb.i_2 context = kotlinx.coroutines.internal.n.a;
        Object currentContext = context;
        SessionTask task = new SessionTask(holder, null, 1);
        // Builds the launch context on the main dispatcher and starts the task in it
        boolean booleanValue = (Boolean) context.o(Boolean.FALSE, wb.s_2.d);
        if (booleanValue) {
            eb.i_2 fallbackContext = eb.j_2.b;
            if (booleanValue) {
                currentContext = context.o(fallbackContext, wb.s_2.c);
            }
            context = (eb.i_2) currentContext;
            currentContext = context;
            fallbackContext.y(context);
        }
        kotlinx.coroutines.scheduling.d_2 dispatcher = g0_2.a;
        if (currentContext != dispatcher && context.j(eb.e_2.b) == null) {
            context = context.y(dispatcher);
            currentContext = context;
        }
        wb.a_2 job = new k1_2(context, true);
        job.O(1, job, task);
        gameActivity.finish();
    }
}
