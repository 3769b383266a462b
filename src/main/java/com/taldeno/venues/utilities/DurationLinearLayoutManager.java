package com.taldeno.venues.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.DirectionalSmoothScroller;

import n1.a0_2;
import n1.y0_2;

import nb.h_2;

/**
 * A [LinearLayoutManager] with animation control over the scrolling.
 */
public final class DurationLinearLayoutManager extends LinearLayoutManager {
    /**
     * This four-argument form is the one used when the layout manager is inflated from XML.
     */
    public DurationLinearLayoutManager(Context context, AttributeSet attrs, int defStyle, int layout) {
        super(context, attrs, defStyle, layout);

        h_2.f(context, "context");
        h_2.f(attrs, "attrs");
    }

    /**
     * Same as AnimationControlledLayoutManager.v0, except this uses scroller mode 2 and does not
     * check state.
     */
    @Override
    public final void v0(RecyclerView recyclerView, y0_2 state, int position) {
        Context context = recyclerView.getContext();

        a0_2 damping = new DirectionalSmoothScroller(context, 2);
        {
            damping.a = position;
        }

        w0(damping);
    }

    /**
     * Builds from code with only an orientation; no context or attributes are needed.
     */
    public DurationLinearLayoutManager(int orientation) {
        super(orientation);
    }
}
