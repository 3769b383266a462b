package com.taldeno.venues.ui;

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
public final class AnimationControlledLayoutManager extends LinearLayoutManager {
    /**
     * Unlike DurationLinearLayoutManager, context and attrs are passed straight through without
     * their own checks.
     */
    public AnimationControlledLayoutManager(Context context, AttributeSet attrs, int defStyle, int layout) {
        super(context, attrs, defStyle, layout);
    }

    /**
     * Same as DurationLinearLayoutManager.v0, except this uses scroller mode 0 and checks state.
     */
    @Override
    public final void v0(RecyclerView recyclerView, y0_2 state, int position) {
        // The scroller is built from the RecyclerView's context, and the target position is set on
        // it before it is handed to w0.
        h_2.f(state, "state");

        Context context = recyclerView.getContext();

        a0_2 linearSmoothScroller = new DirectionalSmoothScroller(context, 0);
        {
            linearSmoothScroller.a = position;
        }

        w0(linearSmoothScroller);
    }
}
