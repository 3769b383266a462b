package widget;

import android.animation.ValueAnimator;

import com.taldeno.venues.ui.MultipleRippleLoader;

/** Grows a ring from nothing to the loader's maximum radius while it fades out, then redraws. */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultipleRippleLoader loader;
    public final RippleState ripple;

    public RippleUpdateListener(MultipleRippleLoader loader, RippleState ripple) {
        this.loader = loader;
        this.ripple = ripple;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        ripple.radius = loader.maxRadius * fraction;
        ripple.alpha = 1.0f - fraction;
        loader.invalidate();
    }
}
