/*
 * Looks up the home screen's views once, by id, from the inflated root and keeps them in final
 * fields, so callers reach each view without repeated lookups. inflate builds the view tree with
 * no parent and hands its root to the constructor, which casts it to RelativeLayout; the layout's
 * root element has to be a RelativeLayout for that cast to succeed.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.caloundra.R;

/**
 * View binding of activity_main, the home screen: the pager of pages over the member header, the
 * venue banners with their progress view, the action button and the connectivity banner.
 */
public final class PromotionsLayoutBinding {
    public final RelativeLayout root;
    public final ConstraintLayout rootLayout;
    public final HorizontalScrollView scrollView;
    public final RecyclerView rvPages;
    public final LinearLayout bannerContainer;
    public final ProgressBar progressView;
    public final ImageView actionButton;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerContent;

    /**
     * Every field comes from findViewById on the given root, so an id that is not in this tree
     * leaves its field null.
     */
    public PromotionsLayoutBinding(RelativeLayout root) {
        this.root = root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.rvPages = root.findViewById(R.id.rvPages);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.progressView = root.findViewById(R.id.progressView);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.bannerLayout = root.findViewById(R.id.bannerLayout);
        this.bannerContent = root.findViewById(R.id.bannerContent);
    }

    public static PromotionsLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view
        // detached, and the caller must attach it, as MainActivity does through
        // setContentView(binding.root).
        View view = inflater.inflate(R.layout.activity_main, null, false);
        return new PromotionsLayoutBinding((RelativeLayout) view);
    }
}
