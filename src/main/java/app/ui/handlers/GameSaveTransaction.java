/*
 * Serves as both the body and the success callback of the async Realm transaction that
 * GameSubmitCallback starts after a successful submit. execute runs on Realm's background thread
 * and marks the stored game with the activity's gameId as played. onSuccess then queues a games
 * refresh job, hides the loader and closes the screen. Finally it launches a SessionTask coroutine
 * built around the activity's TaggedHolder.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.storage.Game;

import io.realm.Realm;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import app.core.TaggedHolder;
import app.dispatch.GetGamesJob;
import app.session.SessionTask;

public final class GameSaveTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess {
    public final GameActivity activity;

    public GameSaveTransaction(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void execute(Realm realm) {
        GameActivity gameActivity = activity;
        Intrinsics.checkNotNullParameter(gameActivity, "this$0");
        // findFirst returns null when no game with this id is stored. In that case nothing is
        // written and the transaction completes without error.
        Game game = (Game) realm.where(Game.class).equalTo("gameId", gameActivity.gameId).findFirst();
        if (game != null) {
            game.setPlayed(Boolean.TRUE);
            realm.copyToRealmOrUpdate(game);
        }
    }

    @Override
    public void onSuccess() {
        GameActivity gameActivity = activity;
        // GetGamesJob is handed to the job manager in the background; this method does not wait
        // for it.
        gameActivity.getJobManager().addJobInBackground(new GetGamesJob());
        gameActivity.hideLoader();
        gameActivity.finish();
        TaggedHolder holder = gameActivity.getTaggedHolder();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = Dispatchers.getMain();
        Object currentContext = context;
        SessionTask task = new SessionTask(holder, null, 1);
        // Builds the launch context on the main dispatcher and starts the task in it
        boolean booleanValue = (Boolean) context.fold(Boolean.FALSE, (hasCopyable, element) -> (Boolean) hasCopyable || element instanceof CopyableThreadContextElement);
        // The fold is true only when the main context holds a CopyableThreadContextElement. Only
        // then is the context rebuilt by folding its elements onto an empty context.
        if (booleanValue) {
            CoroutineContext fallbackContext = EmptyCoroutineContext.INSTANCE;
            if (booleanValue) {
                currentContext = context.fold(fallbackContext, (folded, element) -> ((CoroutineContext) folded).plus((CoroutineContext.Element) element));
            }
            context = (CoroutineContext) currentContext;
            currentContext = context;
            fallbackContext.plus(context);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The main dispatcher is itself a ContinuationInterceptor. So the default dispatcher is
        // added only when the context has no interceptor at all.
        if (currentContext != dispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(dispatcher);
            currentContext = context;
        }
        // The task runs in GlobalScope, so it is not cancelled when the activity finishes.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, task);
        gameActivity.finish();
    }
}
