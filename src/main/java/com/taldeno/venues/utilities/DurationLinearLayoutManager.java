/*
 * A LinearLayoutManager whose smooth scrolling uses a DirectionalSmoothScroller created with
 * argument 2, built from the RecyclerView's context and aimed at the requested position. It can be
 * created from inflation attributes or from an orientation alone.
 */
package com.taldeno.venues.utilities;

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
public final class DurationLinearLayoutManager extends LinearLayoutManager {
    public DurationLinearLayoutManager(Context context, AttributeSet attrs, int defStyle, int layout) {
        super(context, attrs, defStyle, layout);

        Intrinsics.checkNotNullParameter(context, "context");
        // These checks run after super, so the parent constructor has already been given attrs
        // before a null would be rejected.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Same as AnimationControlledLayoutManager.smoothScrollToPosition, except this uses scroller mode 2 and does not
     * check state.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();

        LinearSmoothScroller damping = new DirectionalSmoothScroller(context, 2);
        {
            // The target must be set before startSmoothScroll, which rejects a scroller that has
            // no valid target.
            damping.setTargetPosition(position);
        }

        startSmoothScroll(damping);
    }

    public DurationLinearLayoutManager(int orientation) {
        // false lays the items out in normal order rather than reversed.
        super(null, orientation, false);
    }
}
