package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeno.venues.caloundra.R;

/**
 * The member header behind the profile page: name, membership number, card, tier and points,
 * with the logo above and the loading view and page indicator.
 */
public final class PageViews {
    public final View loadingView;
    public final View cardContainer;
    public final View overlayView;
    public final View indicatorView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView membershipCardView;
    public final TextView footerView;
    public final TextView bottomView;
    public final ImageView logoView;

    public PageViews(View root) {
        this.loadingView = root.findViewById(R.id.loadingView);
        this.cardContainer = root.findViewById(R.id.cardContainer);
        this.overlayView = root.findViewById(R.id.overlayView);
        this.indicatorView = root.findViewById(R.id.indicatorView);
        this.titleView = root.findViewById(R.id.titleView);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.membershipCardView = root.findViewById(R.id.membershipCardView);
        this.footerView = root.findViewById(R.id.footerView);
        this.bottomView = root.findViewById(R.id.bottomView);
        this.logoView = root.findViewById(R.id.logoView);
    }
}
