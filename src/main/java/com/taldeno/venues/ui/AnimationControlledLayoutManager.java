/*
 * Lays out RecyclerView items in a line as its parent does, but replaces the default smooth scroll
 * with a DirectionalSmoothScroller created with argument 0, so a request to scroll to a position
 * is animated by that scroller.
 */
package com.taldeno.venues.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.DirectionalSmoothScroller;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [LinearLayoutManager] with animation control over the scrolling.
 */
public final class AnimationControlledLayoutManager extends LinearLayoutManager {
    public AnimationControlledLayoutManager(Context context, AttributeSet attrs, int defStyle, int layout) {
        super(context, attrs, defStyle, layout);
    }

    /**
     * Same as DurationLinearLayoutManager.smoothScrollToPosition, except this uses scroller mode 0 and checks state.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Throws if state is null, even though state is not read anywhere else in this method.
        Intrinsics.checkNotNullParameter(state, "state");

        Context context = recyclerView.getContext();

        // The scroller is built from the RecyclerView's own context.
        LinearSmoothScroller linearSmoothScroller = new DirectionalSmoothScroller(context, 0);
        {
            linearSmoothScroller.setTargetPosition(position);
        }

        // The target position must already be set, because starting a scroller with no valid
        // target throws.
        startSmoothScroll(linearSmoothScroller);
    }
}
