/*
 * Resolves the about screen's list, empty and loading views once from an already inflated root, so
 * callers use plain fields. An id absent from that root leaves its field null.
 */
package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;

/** The views of the about screen (activity_about). */
public final class AboutBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;

    public AboutBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
    }
}
