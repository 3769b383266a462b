/*
 * Profile section listing the offers that are currently active. The constructor registers on the
 * EventBus, queries Realm for active offers, copies them into a new HomeListAdapter and ties
 * listener removal and Realm closing to the activity's destroy event. refresh shows the loading
 * view when the query is empty and queues a GetOffersJob that needs the network. An
 * OffersLoadedEvent that finds the query still empty switches the section to its empty
 * placeholder, and bind attaches the adapter to the section's list view.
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

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.Offers;

import app.dispatch.GetOffersJob;
import app.events.OffersLoadedEvent;
import app.sections.PromotionsLayoutBinding;
import app.task.ResultCallbackLambda;
import base.BaseActivity;
import app.ui.handlers.RealmResultsHandler;
import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class OffersListHolder extends PlaceholderHolder {
    public final PromotionsLayoutBinding sectionBinding;
    public final RealmResults results;
    /**
     * Weak, so the section does not keep the activity alive; the constructor throws if it is
     * already gone, while refresh skips the job.
     */
    public final WeakReference activityRef;
    public final HomeListAdapter adapter;

    public OffersListHolder(PromotionsLayoutBinding promotionsLayoutBinding, WeakReference<BaseActivity> weakReference) {
        super(promotionsLayoutBinding);
        this.sectionBinding = promotionsLayoutBinding;
        this.activityRef = weakReference;
        // releaseOnDestroy unregisters this holder when the activity reaches ON_DESTROY.
        EventBus.getDefault().register(this);
        HomeListAdapter homeListAdapter = new HomeListAdapter(3);
        // The adapter reaches the activity through models, e.g. when an offer row's
        // ItemClickHandler queues a redemption.
        homeListAdapter.models = weakReference;
        ArrayList arrayList = new ArrayList();
        homeListAdapter.items = arrayList;
        this.adapter = homeListAdapter;
        ((TextView) promotionsLayoutBinding.emptyTitle).setVisibility(8);
        ((TextView) promotionsLayoutBinding.emptyText).setText("You have no\npending offers");
        Object obj = weakReference.get();
        Intrinsics.checkNotNull(obj);
        Drawable drawable = ContextCompat.getDrawable(((BaseActivity) obj).getBaseContext(), R.drawable.ic_gift_solid);
        Intrinsics.checkNotNull(drawable);
        // Tint -1 is 0xFFFFFFFF, opaque white.
        DrawableCompat.setTint(drawable, -1);
        ((ImageView) promotionsLayoutBinding.icon).setImageDrawable(drawable);
        Offers.Companion companion = Offers.Companion;
        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        companion.getClass();
        // Taken once, so the time window is fixed when the section is built; both bounds are
        // inclusive, e.g. with a time of 500 an offer starting at 500 and expiring at 500 matches,
        // and an offer that expires a minute later stays listed unless its expired flag becomes
        // true.
        long currentTimeMillis = System.currentTimeMillis();
        // Offers that have started, have not expired and are not flagged expired
        RealmResults findAll = defaultInstance.where(Offers.class).lessThanOrEqualTo("startTime", currentTimeMillis)
                .greaterThanOrEqualTo("expiryTime", currentTimeMillis).equalTo("expired", Boolean.FALSE).findAll();
        Intrinsics.checkNotNullExpressionValue(findAll, "findAll(...)");
        this.results = findAll;
        ResultCallbackLambda callback = new ResultCallbackLambda(this, 11);
        // The change listener wraps a callback bound to this holder, so changes to the results are
        // routed back to this section.
        this.results.addChangeListener(new RealmResultsHandler(callback, 5));
        // Without this, the Realm opened above and its listener would outlive the activity.
        releaseOnDestroy((BaseActivity) obj, this.results, defaultInstance);
        // The adapter gets a copy in items, not the live results, so later changes reach it only
        // through the change listener.
        arrayList.clear();
        arrayList.addAll(this.results);
        // Makes the adapter rebind every row from the copied list.
        this.adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OffersLoadedEvent offersLoadedEvent) {
        Intrinsics.checkNotNullParameter(offersLoadedEvent, "event");
        System.out.println("ZZZ fetched clubs event");
        Collection results = this.results;
        // An event that arrives while offers are present leaves the current view alone; only an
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
        ((TextView) promotionsLayoutBinding.title).setText("My Offers");
    }

    @Override
    public final void refresh() {
        Collection results = this.results;
        // Loading shows only when there are no active offers to display.
        if (results == null || results.isEmpty()) {
            showLoading();
        }
        BaseActivity activity = (BaseActivity) this.activityRef.get();
        if (activity != null) {
            JobManager jobManager = activity.getJobManager();
            // Params(1000) sets the job priority; requireNetwork holds the job until there is a
            // connection, singleInstanceBy keeps repeated refreshes from piling up waiting copies,
            // and groupBy runs jobs of the "get-offers" group one at a time.
            Params params = new Params(1000).requireNetwork().singleInstanceBy("get-offers").groupBy("get-offers");
            Intrinsics.checkNotNullExpressionValue(params, "groupBy(...)");
            jobManager.addJobInBackground(new GetOffersJob(params));
        }
    }
}
