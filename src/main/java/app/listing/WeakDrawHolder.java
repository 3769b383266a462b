package app.listing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.Attractors;

import app.dispatch.GetMyClubJob;
import app.events.MyClubLoadedEvent;
import app.sections.PromotionsLayoutBinding;
import app.task.ResultCallbackLambda;
import app.ui.handlers.RealmResultsHandler;
import base.BaseActivity;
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

/** The club page: the venue's attractors, each opening in the web view, reloaded from the server on refresh. */
public final class WeakDrawHolder extends PlaceholderHolder {
    public final PromotionsLayoutBinding sectionBinding;
    public final WeakReference<BaseActivity> activityRef;
    public final HomeListAdapter adapter;
    public final RealmResults results;

    public WeakDrawHolder(PromotionsLayoutBinding promotionsLayoutBinding, WeakReference<BaseActivity> weakReference) {
        super(promotionsLayoutBinding);
        this.sectionBinding = promotionsLayoutBinding;
        this.activityRef = weakReference;
        EventBus.getDefault().register(this);
        // Kind 2 selects the club layout; click handlers read the activity back from models.
        HomeListAdapter homeListAdapter = new HomeListAdapter(2);
        homeListAdapter.models = weakReference;
        ArrayList arrayList = new ArrayList();
        homeListAdapter.items = arrayList;
        this.adapter = homeListAdapter;
        promotionsLayoutBinding.emptyTitle.setVisibility(View.GONE);
        promotionsLayoutBinding.emptyText.setText("Nothing to see\nat the club yet");
        BaseActivity activity = weakReference.get();
        Intrinsics.checkNotNull(activity);
        Drawable drawable = ContextCompat.getDrawable(activity.getBaseContext(), R.drawable.ic_club_solid);
        Intrinsics.checkNotNull(drawable);
        DrawableCompat.setTint(drawable, Color.WHITE);
        promotionsLayoutBinding.icon.setImageDrawable(drawable);
        // All stored attractors in the venue's order.
        Realm realm = Realm.getDefaultInstance();
        this.results = realm.where(Attractors.class).findAll().sort("sortKey", Sort.ASCENDING);
        this.results.addChangeListener(new RealmResultsHandler(new ResultCallbackLambda(this, 9), 4));
        releaseOnDestroy(activity, this.results, realm);
        arrayList.addAll(this.results);
        this.adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MyClubLoadedEvent myClubLoadedEvent) {
        Collection results = this.results;
        // The empty placeholder is shown only when a load finishes with nothing stored.
        if (results != null && !results.isEmpty()) {
            return;
        }
        showEmpty();
    }

    @Override
    public final void bind(ProfileItem profileItem) {
        PromotionsLayoutBinding promotionsLayoutBinding = this.sectionBinding;
        RecyclerView rvData = promotionsLayoutBinding.rvData;
        rvData.setLayoutManager(new LinearLayoutManager(this.activityRef.get(), RecyclerView.VERTICAL, false));
        rvData.setAdapter(this.adapter);
        promotionsLayoutBinding.root.setBackgroundColor(Color.TRANSPARENT);
        promotionsLayoutBinding.title.setText("My Club");
    }

    @Override
    public final void refresh() {
        Collection results = this.results;
        // Loading shows only when nothing is stored, so stored items stay visible while refreshing.
        if (results == null || results.isEmpty()) {
            showLoading();
        }
        BaseActivity activity = this.activityRef.get();
        if (activity != null) {
            JobManager jobManager = activity.getJobManager();
            jobManager.addJobInBackground(new GetMyClubJob(new Params(1000).requireNetwork().singleInstanceBy("get-club").groupBy("get-club")));
        }
    }
}
