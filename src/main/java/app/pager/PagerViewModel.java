package app.pager;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.taldeno.venues.storage.Banner;

import java.util.List;

import app.listing.ItemClickHandler;
import app.session.SessionTask;
import app.views.PromotionsLayoutBinding;
import base.BaseActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

/** Shows the venue's banners on the home screen; a tapped banner opens in the web view. */
public final class PagerViewModel {
    public final BaseActivity activity;
    public final PromotionsLayoutBinding binding;

    public PagerViewModel(BaseActivity activity, PromotionsLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public PromotionsLayoutBinding getBinding() {
        return binding;
    }

    /** Replaces the shown banners, then hides the progress view (SessionTask kind 5) on the main thread. */
    public void showBanners(List<Banner> banners) {
        LinearLayout container = binding.bannerContainer;
        container.removeAllViews();
        for (Banner banner : banners) {
            ImageView imageView = new ImageView(activity);
            // The banners share one strip of fixed height, each image cropped to its part, so the pages stay in view.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0, com.facebook.imagepipeline.nativecode.b_2.j(48), 1f));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.get().load(banner.getThumbnailS3Key()).into(imageView);
            imageView.setOnClickListener(new ItemClickHandler(banner, this, 3));
            container.addView(imageView);
        }
        BuildersKt.launch(CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionTask(this, null, 5));
    }
}
