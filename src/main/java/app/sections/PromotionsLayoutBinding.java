package app.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;

/** View binding of rv_page_list, the list page of the home pager (offers, club, games, promotions). */
public final class PromotionsLayoutBinding {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView rvData;
    public final ImageView icon;
    public final TextView emptyTitle;
    public final TextView emptyText;

    public PromotionsLayoutBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.rvData = root.findViewById(R.id.rvData);
        this.icon = root.findViewById(R.id.icon);
        this.emptyTitle = root.findViewById(R.id.emptyTitle);
        this.emptyText = root.findViewById(R.id.emptyText);
    }

    public static PromotionsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.rv_page_list, parent, false);
        return new PromotionsLayoutBinding((LinearLayout) view);
    }
}
