/*
 * Click handler for a game row that first decides whether the game may be played now. If so, it
 * shows the row's progress state, blocks further clicks and asks the venue API for the game,
 * handing the reply to GameFetchCallback, which restores the row. Otherwise it shows a centred,
 * cancellable not-playable dialog whose close button is handled by DialogCloseInjector.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.storage.Game;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import app.rows.GameItemBinding;
import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.lang.ref.WeakReference;

/** Starts a game when it is playable, otherwise shows the not-playable dialog. */
public final class GameClickListener implements View.OnClickListener {
    public final GameHolder holder;
    public final Game game;
    public final HomeListAdapter adapter;
    /**
     * Sent to the API as a string and passed on to GameFetchCallback, which puts it in the
     * GameActivity intent.
     */
    public final long gameId;

    public GameClickListener(GameHolder gameHolder, Game game, HomeListAdapter homeListAdapter, long j10) {
        this.holder = gameHolder;
        this.game = game;
        this.adapter = homeListAdapter;
        this.gameId = j10;
    }

    @Override
    public final void onClick(View view) {
        GameHolder gameHolder = this.holder;
        View itemView = gameHolder.itemView;
        GameItemBinding gameItemBinding = gameHolder.binding;
        Game game = this.game;
        boolean playable;
        // A game is playable only once the current time reaches its playable-at time; with no such
        // time it is never playable. E.g. playable-at 1000 gives false at 999 and true at 1000.
        if (game.getEpochTimePlayableAt() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Long epochTimePlayableAt = game.getEpochTimePlayableAt();
            Intrinsics.checkNotNull(epochTimePlayableAt);
            playable = currentTimeMillis >= epochTimePlayableAt;
        } else {
            playable = false;
        }
        // The decision is stored on the holder again on every click.
        gameHolder.isPlayable = playable;
        if (playable) {
            // Visibility 0 is View.VISIBLE; with the row made unclickable, repeat requests are
            // blocked while one is in flight, and GameFetchCallback makes the row clickable again
            // on failure and on every response.
            gameItemBinding.contentView.setAlpha(1.0f);
            gameItemBinding.progressView.setVisibility(0);
            itemView.setClickable(false);
            HomeListAdapter homeListAdapter = this.adapter;
            // The adapter's models field holds the activity's weak reference; if the activity is
            // gone, no request is made.
            BaseActivity activity = (BaseActivity) ((WeakReference) homeListAdapter.models).get();
            long gameId = this.gameId;
            Call call;
            if (activity != null) {
                call = activity.getVenueApi().getGame(UserPref.INSTANCE.getUserId2(), String.valueOf(gameId));
            } else {
                call = null;
            }
            if (call != null) {
                // The callback gets the adapter, id and holder so it can start GameActivity and
                // undo the row's progress state.
                call.enqueue(new GameFetchCallback(homeListAdapter, gameId, gameHolder));
            }
            return;
        }
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Context context = itemView.getContext();
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(context);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_notplayable));
        dialogBuilder.setCancelable(true);
        dialogBuilder.setGravity(17);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        dialogBuilder.setContentWidth(-1);
        dialogBuilder.setContentHeight(-2);
        dialogBuilder.setOnClickListener(new DialogCloseInjector(0));
        dialogBuilder.create().show();
    }
}
