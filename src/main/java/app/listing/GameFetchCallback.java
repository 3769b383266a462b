/*
 * Retrofit callback for the game request started by GameClickListener. A successful reply with a
 * body opens GameActivity carrying the game id, token and code. A 204 reply, a failed request, or
 * any exception while building or starting the intent posts a GameUnavailableEvent on the default
 * EventBus. Every path then hides the progress view and makes the row clickable again, undoing
 * what the click listener set.
 */
package app.listing;

import android.content.Context;
import android.content.Intent;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.rest.response.GetGameResponse;

import app.events.GameUnavailableEvent;
import app.rows.GameItemBinding;
import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameFetchCallback implements Callback {
    public final HomeListAdapter adapter;
    public final long gameId;
    public final GameHolder holder;

    public GameFetchCallback(HomeListAdapter homeListAdapter, long j10, GameHolder gameHolder) {
        this.adapter = homeListAdapter;
        this.gameId = j10;
        this.holder = gameHolder;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        GameHolder gameHolder = this.holder;
        // Reverses the click listener's changes: content alpha goes to 0 and the progress view to
        // 8, which is View.GONE.
        gameHolder.binding.contentView.setAlpha(0.0f);
        gameHolder.binding.progressView.setVisibility(8);
        EventBus.getDefault().post(new GameUnavailableEvent());
        gameHolder.itemView.setClickable(true);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The adapter's models field is the activity's weak reference; it serves both as the
        // intent's context and to start the activity.
        Reference weakReference = (WeakReference) this.adapter.models;
        GameHolder gameHolder = this.holder;
        GameItemBinding gameItemBinding = gameHolder.binding;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-successful HTTP status posts nothing; only the row is restored below.
        if (response.isSuccessful()) {
            // 204 means the game is currently unavailable
            if (response.raw().code() == 204) {
                EventBus.getDefault().post(new GameUnavailableEvent());
            } else {
                // Any exception here, such as a missing body or game code or an activity that has
                // been collected, becomes the unavailable event instead of a crash.
                try {
                    Intent intent = new Intent((Context) weakReference.get(), GameActivity.class);
                    intent.putExtra("gameId", this.gameId);
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    intent.putExtra("gameToken", ((GetGameResponse) body2).getGameToken());
                    Object body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    String gameCode = ((GetGameResponse) body3).getGameCode();
                    Intrinsics.checkNotNull(gameCode);
                    intent.putExtra("gameCode", gameCode);
                    // The activity is read from the weak reference again; if it was collected in
                    // the meantime, the null check throws and lands in the catch.
                    Object activity = weakReference.get();
                    Intrinsics.checkNotNull(activity);
                    ((BaseActivity) activity).startActivity(intent);
                } catch (Exception unused) {
                    EventBus.getDefault().post(new GameUnavailableEvent());
                }
            }
        }
        // Runs for successful, unsuccessful and 204 replies alike.
        gameItemBinding.contentView.setAlpha(0.0f);
        gameItemBinding.progressView.setVisibility(8);
        gameHolder.itemView.setClickable(true);
    }
}
