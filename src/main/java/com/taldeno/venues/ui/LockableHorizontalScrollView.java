/*
 * A horizontal scroll view that stays out of touch handling, so a drag by the user never scrolls
 * it.
 */
package com.taldeno.venues.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableHorizontalScrollView extends HorizontalScrollView {
    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    // Touch input is ignored so the user cannot scroll the view.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Never taking over a gesture means child views keep getting their touches.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false leaves the event unconsumed, so it goes back to the parent.
        return false;
    }
}
