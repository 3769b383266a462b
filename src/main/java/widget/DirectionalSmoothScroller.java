package widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller for the layout managers in com.taldeno.venues.ui and utilities. Mode 0 snaps the
 * target to the start at the stock speed; any other mode also snaps to the start, at a slower
 * fixed speed, so the scroll takes longer.
 */
public final class DirectionalSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public DirectionalSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (this.mode == 0) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }
        return 100.0f / displayMetrics.densityDpi;
    }
}
