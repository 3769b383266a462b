/*
 * Callback for the notifications screen with two uses chosen by mode. Mode 0 receives a Realm
 * query result, switches the screen between its list and empty-state views, hides the loading
 * view, and copies the results into the adapter's item list before refreshing it. Any other mode
 * is a dialog callback that only asks the same adapter to redraw its current items.
 */
package app.ui.handlers;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.activities.NotificationsActivity;

import io.realm.RealmResults;

import java.util.ArrayList;

import app.listing.FlashMessageAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.NotificationsBinding;

public final class NotificationsResultsHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final NotificationsActivity activity;

    public NotificationsResultsHandler(NotificationsActivity notificationsActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = notificationsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        NotificationsActivity notificationsActivity = this.activity;
        switch (i) {
            case 0:
                RealmResults results = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(results, "results");
                // Visibility 8 is GONE and 0 is VISIBLE: an empty result shows only the
                // empty-state view, a non-empty one shows only the list, and the loading view is
                // hidden in both cases.
                if (results.isEmpty()) {
                    int i2 = NotificationsActivity.REQUEST_CODE;
                    NotificationsBinding binding = notificationsActivity.getBinding();
                    ((RecyclerView) binding.recyclerView).setVisibility(8);
                    ((LinearLayout) binding.emptyState).setVisibility(0);
                    ((LinearLayout) binding.loadingState).setVisibility(8);
                } else if (results.size() > 0) {
                    int i3 = NotificationsActivity.REQUEST_CODE;
                    NotificationsBinding binding2 = notificationsActivity.getBinding();
                    ((RecyclerView) binding2.recyclerView).setVisibility(0);
                    ((LinearLayout) binding2.emptyState).setVisibility(8);
                    ((LinearLayout) binding2.loadingState).setVisibility(8);
                }
                // The adapter must already exist; if it is null, checkNotNull throws before any
                // items change.
                FlashMessageAdapter flashMessageAdapter = notificationsActivity.adapter;
                Intrinsics.checkNotNull(flashMessageAdapter);
                ArrayList arrayList = flashMessageAdapter.items;
                // The list is cleared and refilled rather than replaced, so the adapter keeps the
                // same list instance; with 3 results it ends up holding exactly those 3, whatever
                // it held before.
                arrayList.clear();
                arrayList.addAll(results);
                // A full refresh is used because the whole list may have changed.
                flashMessageAdapter.notifyDataSetChanged();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
                RecyclerView.Adapter baseAdapter = notificationsActivity.adapter;
                Intrinsics.checkNotNull(baseAdapter);
                // Redraws the existing items without reloading them from Realm.
                baseAdapter.notifyDataSetChanged();
                return unit;
        }
    }
}
