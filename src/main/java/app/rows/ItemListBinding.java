package app.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.caloundra.R;

/** View binding of a one-line title row: title_row, and item_about_link which has the same views. */
public final class ItemListBinding {
    public final FrameLayout root;
    public final TextView title;

    public ItemListBinding(FrameLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.title_row, parent, false);
        return new ItemListBinding((FrameLayout) view, (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle));
    }
}
