/*
 * Presents the My Promotions section: a Realm query for promotions whose start has passed and
 * whose end has not, shown through a HomeListAdapter. The constructor registers with the EventBus,
 * sets the empty-state texts and icon, runs the query, attaches a change listener and fills the
 * adapter. bind later attaches that adapter to the RecyclerView. refresh shows loading when
 * nothing is stored and queues a network fetch job. A ClubsFetchedEvent switches to the empty
 * state if the query still has no rows.
 */
package app.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.Promotion;

import app.dispatch.GetPromotionsJob;
import app.task.ResultCallbackLambda;
import base.BaseActivity;
import app.ui.handlers.RealmResultsHandler;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import app.sections.PromotionsLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import events.ClubsFetchedEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// Lists the promotions that are currently running
// and reloads them from the server on refresh
public final class MyPromotionsPresenter extends PlaceholderHolder {
    public final PromotionsLayoutBinding binding4;
    public final WeakReference<Context> contextRef;
    public final RealmResults<Promotion> promotions;
    public final HomeListAdapter adapter;

    public MyPromotionsPresenter(
            PromotionsLayoutBinding binding, WeakReference<Context> contextRef) {
        super(binding);
        this.binding4 = binding;
        this.contextRef = contextRef;
        EventBus.getDefault().register(this);
        HomeListAdapter homeListAdapter = new HomeListAdapter(4);
        // BonusClaimClickListener reads this field back to reach the activity's job manager when a
        // bonus is claimed.
        homeListAdapter.models = contextRef;
        homeListAdapter.items = new ArrayList();
        adapter = homeListAdapter;
        ((TextView) binding.emptyTitle).setVisibility(8);
        ((TextView) binding.emptyText).setText("You have no\npending promotions");
        Context activity = contextRef.get();
        // The constructor requires a live context; a collected one throws here, and it is also
        // cast to BaseActivity below.
        Intrinsics.checkNotNull(activity);
        Drawable drawable = ContextCompat.getDrawable(((BaseActivity) activity).
                        getBaseContext(),
                R.drawable.ic_award_solid);
        Intrinsics.checkNotNull(drawable);
        // -1 is the ARGB int 0xFFFFFFFF, tinting the award icon opaque white.
        DrawableCompat.setTint(drawable, -1);
        ((ImageView) binding.icon).setImageDrawable(drawable);
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        // The time is captured once and fixed into the query, so a promotion ending a minute later
        // still matches until the presenter is rebuilt.
        long now = System.currentTimeMillis();
        // Both bounds are inclusive, and the sort puts the latest next drawing date first.
        RealmResults<Promotion> sort = realm.
                where(Promotion.class).lessThanOrEqualTo("promotionStartMillis", now).
                greaterThanOrEqualTo("promotionEndMillis", now).findAll().
                sort("nextDrawingDate", Sort.DESCENDING);
        Intrinsics.checkNotNullExpressionValue(sort, "sort(...)");
        this.promotions = sort;
        RealmResultsHandler realmResultsHandler =
                new RealmResultsHandler(new ResultCallbackLambda(this, 12), 6);
        // Realm calls this handler whenever the query's matching rows change, such as after a
        // fetch job writes new promotions.
        sort.addChangeListener(realmResultsHandler);
        releaseOnDestroy((BaseActivity) activity, sort, realm);
        // Fills the adapter with the rows already stored, before any refresh completes.
        homeListAdapter.updateItems(sort);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ClubsFetchedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        System.out.println("ZZZ fetched clubs event");

        Collection<?> promotions = this.promotions;
        // A non-empty result leaves the list as is; only an empty query after the fetch shows the
        // empty state.
        if (promotions != null && !promotions.isEmpty()) {
            return;
        }
        showEmpty();
    }

    @Override
    public final void bind(ProfileItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        RecyclerView list = (RecyclerView) binding4.rvData;
        Context context = contextRef.get();
        // The context may be null here if the weak reference has been cleared.
        list.setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding4.rvData).setAdapter(adapter);
        ((LinearLayout) binding4.root).setBackgroundColor(0);
        ((TextView) binding4.title).setText("My Promotions");
    }

    @Override
    public final void refresh() {
        Collection<?> promotions = this.promotions;
        // Loading shows only when there is nothing to display, so existing rows stay visible while
        // a refresh runs.
        if (promotions == null || promotions.isEmpty()) {
            showLoading();
        }
        BaseActivity activity = (BaseActivity) contextRef.get();
        if (activity != null) {
            JobManager jobManager = activity.getJobManager();
            // Priority 1000, waits for network, and the "get-promos" single-instance id keeps
            // repeated refreshes from queuing duplicate fetch jobs.
            Params groupBy =
                    new Params(1000).requireNetwork().
                            singleInstanceBy("get-promos").
                            groupBy("get-promos");
            Intrinsics.checkNotNullExpressionValue(groupBy, "groupBy(...)");
            jobManager.addJobInBackground(new GetPromotionsJob(groupBy));
        }
    }
}
