/*
 * Shows the flash messages in the default Realm that are not dismissed, newest first, and keeps
 * the list current through a change listener while a background job fetches the history. onCreate
 * must run first: it sets the job manager that onPause uses and creates the items list that the
 * swipe callback and onPause read. A swipe opens confirmDismiss, whose two buttons go to the
 * dismiss action or to the redraw handler. On pause, each listed message not yet seen queues one
 * network job.
 */
package com.taldeno.venues.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.FlashMessage;

import java.util.ArrayList;

import app.dispatch.NotificationHistoryJob;
import app.dispatch.VenueActionJob;
import app.listing.FlashMessageAdapter;
import app.ui.handlers.NotificationDismissAction;
import app.ui.handlers.NotificationsClickListener;
import app.ui.handlers.NotificationsResultsHandler;
import app.ui.handlers.RealmResultsHandler;
import base.BaseActivity;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import provider.AppProvider;
import views.NotificationsBinding;

/**
 * The member's notifications (flash messages), newest first. A row swiped away asks whether to
 * dismiss it; messages shown here count as seen once the screen is left.
 */
public final class NotificationsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int NO_FLAGS = 0;

    /**
     * The swipe callback and onPause cast each entry of items to FlashMessage, so whatever fills
     * the list must put only FlashMessage objects in it.
     */
    public FlashMessageAdapter adapter;
    private NotificationsBinding binding;
    /**
     * Kept in a field so the query results, and the change listener attached to them, stay
     * reachable for the life of the screen.
     */
    private RealmResults<FlashMessage> results;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    public final NotificationsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must come before the history fetch below and before onPause, because both call
        // getJobManager.
        setJobManager(AppProvider.serviceContainer().jobManagerProvider.get());
        // Needs setContentView first, since the root view is looked up by id in the inflated
        // layout.
        binding = new NotificationsBinding(findViewById(R.id.notificationsRoot));
        adapter = new FlashMessageAdapter();
        // Starts empty, so a pause before any results are drawn queues no jobs.
        adapter.items = new ArrayList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // No drag directions and both horizontal swipe directions, so rows can be swiped either
        // way but never reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The holder's adapter position indexes items, so items must match what the
                // adapter shows at the moment of the swipe.
                confirmDismiss((FlashMessage) adapter.items.get(viewHolder.getAdapterPosition()));
            }
        }).attachToRecyclerView(binding.recyclerView);
        findViewById(R.id.backButton).setOnClickListener(new NotificationsClickListener(this, 0));
        findViewById(R.id.aboutButton).setOnClickListener(new NotificationsClickListener(this, 1));

        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.GONE);
        binding.loadingState.setVisibility(View.VISIBLE);
        // Example: undismissed messages created at 300 and 100 list as 300 then 100, and dismissed
        // ones are left out however new they are.
        results = Realm.getDefaultInstance().where(FlashMessage.class).equalTo("dismissed", false).findAll().sort("timeCreatedAt", Sort.DESCENDING);
        results.addChangeListener(new RealmResultsHandler(new NotificationsResultsHandler(this, 0), 2));
        // Stored messages show at once; the loading state stays until the fetch stores the list.
        if (!results.isEmpty()) {
            new NotificationsResultsHandler(this, 0).invoke(results);
        }
        getJobManager().addJobInBackground(new NotificationHistoryJob());
    }

    /** Both buttons answer the swipe: dismiss queues the dismissal, keep redraws the row. */
    void confirmDismiss(FlashMessage flashMessage) {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, getString(R.string.notification_dismiss_title));
        dialog.positiveButton(null, getString(R.string.notification_dismiss), (Function1) new NotificationDismissAction(this, flashMessage.getFlashMessageId()));
        dialog.negativeButton(null, getString(R.string.notification_keep), (Function1) new NotificationsResultsHandler(this, 1));
        // Back presses and outside taps do nothing, so the swiped row is settled only through one
        // of the two buttons.
        dialog.cancelable(false);
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (Object item : adapter.items) {
            FlashMessage flashMessage = (FlashMessage) item;
            // isSeen is a Boolean, so a null value counts as unseen here.
            if (!Boolean.TRUE.equals(flashMessage.isSeen())) {
                // Priority 500, held until a network is available, and jobs in the
                // notification-seen group run one at a time.
                VenueActionJob venueActionJob = new VenueActionJob(new Params(500).requireNetwork().groupBy("notification-seen"));
                venueActionJob.venueId = flashMessage.getFlashMessageId();
                getJobManager().addJobInBackground(venueActionJob);
            }
        }
    }
}
