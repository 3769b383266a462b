/*
 * Resolves the notifications screen's list, emptyState and loadingState views once from an already
 * inflated root, so callers use plain fields. An id absent from that root leaves its field null.
 */
package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;

/** The views of the notifications screen (activity_notifications). */
public final class NotificationsBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyState;
    public final LinearLayout loadingState;

    public NotificationsBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyState = root.findViewById(R.id.emptyState);
        this.loadingState = root.findViewById(R.id.loadingState);
    }
}
