/*
 * Profile section that lists the user's stored games. The constructor registers on the EventBus,
 * builds a HomeListAdapter over a live Realm query of all games sorted by playable-at time, adds a
 * change listener to it and ties cleanup to the activity's destroy event. refresh shows the
 * loading view when nothing is stored and queues a GetGamesJob; a GamesLoadedEvent that finds the
 * query still empty switches the section to its empty placeholder. bind attaches the adapter to
 * the section's list view.
 */
package app.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.Game;

import app.dispatch.GetGamesJob;
import app.events.GamesLoadedEvent;
import app.sections.PromotionsLayoutBinding;
import app.task.ResultCallbackLambda;
import base.BaseActivity;
import app.ui.handlers.RealmResultsHandler;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GamesListHolder extends PlaceholderHolder {
    public final PromotionsLayoutBinding sectionBinding;
    /**
     * Weak, so the section does not keep the activity alive; the constructor throws if it is
     * already gone, while refresh just skips the job.
     */
    public final WeakReference activityRef;
    public final HomeListAdapter adapter;
    /**
     * Live Realm results that update as stored games change; the listener added in the constructor
     * hears of each change.
     */
    public final RealmResults results;

    public GamesListHolder(PromotionsLayoutBinding promotionsLayoutBinding, WeakReference<BaseActivity> weakReference) {
        super(promotionsLayoutBinding);
        this.sectionBinding = promotionsLayoutBinding;
        this.activityRef = weakReference;
        // releaseOnDestroy unregisters this holder when the activity reaches ON_DESTROY.
        EventBus.getDefault().register(this);
        HomeListAdapter homeListAdapter = new HomeListAdapter(1);
        // The adapter shares the activity's weak reference through models, which GameClickListener
        // and GameFetchCallback read to reach the activity.
        homeListAdapter.models = weakReference;
        homeListAdapter.items = new ArrayList();
        this.adapter = homeListAdapter;
        ((TextView) promotionsLayoutBinding.emptyTitle).setVisibility(0);
        ((TextView) promotionsLayoutBinding.emptyText).setText("You currently have\nno games");
        Object obj = weakReference.get();
        Intrinsics.checkNotNull(obj);
        Drawable drawable = ContextCompat.getDrawable(((BaseActivity) obj).getBaseContext(), R.drawable.ic_gamepad_solid);
        Intrinsics.checkNotNull(drawable);
        // Tint -1 is 0xFFFFFFFF, opaque white.
        DrawableCompat.setTint(drawable, -1);
        ((ImageView) promotionsLayoutBinding.icon).setImageDrawable(drawable);
        Game.Companion companion = Game.Companion;
        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        companion.getClass();
        // Ascending order puts the games that become playable soonest first; e.g. playable-at
        // times 300, 100 and 200 are listed as 100, 200, 300.
        RealmResults sort = defaultInstance.where(Game.class).findAll().sort("epochTimePlayableAt", Sort.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(sort, "sort(...)");
        this.results = sort;
        // The change listener wraps a callback bound to this holder, so each change to the results
        // is routed back to this section.
        ResultCallbackLambda callback = new ResultCallbackLambda(this, 8);
        this.results.addChangeListener(new RealmResultsHandler(callback, 3));
        // Without this, the Realm opened above, its listener and the bus registration would
        // outlive the activity.
        releaseOnDestroy((BaseActivity) obj, this.results, defaultInstance);
        // Seeds the adapter with the games already stored, before any network refresh.
        this.adapter.updateItems(this.results);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(GamesLoadedEvent gamesLoadedEvent) {
        Intrinsics.checkNotNullParameter(gamesLoadedEvent, "event");
        System.out.println("ZZZ fetched clubs event");
        Collection results = this.results;
        // An event that arrives while games are stored leaves the current view alone; only an
        // empty result brings up the empty placeholder.
        if (results != null && !results.isEmpty()) {
            return;
        }
        showEmpty();
    }

    @Override
    public final void bind(ProfileItem profileItem) {
        Intrinsics.checkNotNullParameter(profileItem, "model");
        PromotionsLayoutBinding promotionsLayoutBinding = this.sectionBinding;
        RecyclerView rvData = (RecyclerView) promotionsLayoutBinding.rvData;
        Context context = (Context) this.activityRef.get();
        // Orientation 1 is vertical, not reversed; background colour 0 below is fully transparent.
        rvData.setLayoutManager(new LinearLayoutManager(context, 1, false));
        ((RecyclerView) promotionsLayoutBinding.rvData).setAdapter(this.adapter);
        ((LinearLayout) promotionsLayoutBinding.root).setBackgroundColor(0);
        ((TextView) promotionsLayoutBinding.title).setText("My Games");
    }

    @Override
    public final void refresh() {
        Collection results = this.results;
        // Loading shows only when there is nothing to display; with stored games the list stays
        // visible during the refresh.
        if (results == null || results.isEmpty()) {
            showLoading();
        }
        BaseActivity activity = (BaseActivity) this.activityRef.get();
        if (activity != null) {
            // With the activity gone no job is queued, and a loading view shown above stays as it
            // is.
            activity.getJobManager().addJobInBackground(new GetGamesJob());
        }
    }
}
