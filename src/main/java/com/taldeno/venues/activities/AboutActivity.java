/*
 * Lists the venue's about links stored in Realm and starts a background job that fetches them from
 * the network. The screen opens in its loading state. Results reach ResultCallbackLambda kind 5 in
 * two ways: through the query's change listener and through one direct call when links are already
 * stored. The job is keyed "get-about-items", so opening the screen while a fetch is still waiting
 * does not queue a second one.
 */
package com.taldeno.venues.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.AboutLink;

import java.lang.ref.WeakReference;

import app.dispatch.AboutItemsJob;
import app.listing.HomeListAdapter;
import app.task.ResultCallbackLambda;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.RealmResultsHandler;
import base.BaseActivity;
import io.realm.Realm;
import io.realm.RealmResults;
import provider.AppProvider;
import views.AboutBinding;

/** The venue's about links; a link opens in AttractorWebViewActivity. */
public final class AboutActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    public HomeListAdapter adapter;
    private AboutBinding binding;
    private RealmResults<AboutLink> results;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    public final AboutBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setJobManager(AppProvider.serviceContainer().jobManagerProvider.get());
        binding = new AboutBinding(findViewById(R.id.aboutRoot));
        adapter = new HomeListAdapter(new WeakReference(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 0));

        // Only the loading layout is visible at first, and nothing in this method switches it
        // back; that is left to the results callback.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // The results are kept in a field because Realm delivers change notifications only while
        // the results object is still referenced.
        results = Realm.getDefaultInstance().where(AboutLink.class).findAll();
        results.addChangeListener(new RealmResultsHandler(new ResultCallbackLambda(this, 5), 0));
        // Stored links show at once; the loading state stays until the fetch stores the list.
        if (!results.isEmpty()) {
            new ResultCallbackLambda(this, 5).invoke(results);
        }
        // Priority 1000; the job waits for a network connection. singleInstanceBy drops a new job
        // while one with the same id is still queued, and groupBy runs jobs of the group one at a
        // time.
        getJobManager().addJobInBackground(new AboutItemsJob(new Params(1000).requireNetwork().singleInstanceBy("get-about-items").groupBy("get-about-items")));
    }
}
