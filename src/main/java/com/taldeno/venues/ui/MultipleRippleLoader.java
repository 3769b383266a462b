/*
 * Draws a loading indicator made of gray rings centered in the view. startRipples creates one
 * RippleState and one endlessly repeating ValueAnimator per ring, and starts the rings at
 * staggered times. Each animator gets a RippleUpdateListener that holds this view and its ring.
 * onDraw paints every ring's current radius and alpha as a stroked circle. The ring list and the
 * animator list are filled and cleared together.
 */
package com.taldeno.venues.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import widget.RippleState;
import widget.RippleUpdateListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleRippleLoader extends View {
    public static final int stability = 0;
    public final Paint ripplePaint;
    public final ArrayList ripples;
    public final ArrayList animators;
    public final float maxRadius;
    public final float ringStrokeWidth;
    public final int rippleCount;
    public final long animationDuration;
    public final long rippleDelay;
    public final FastOutSlowInInterpolator interpolator;

    public MultipleRippleLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the rings.
        Paint paint = new Paint(1);
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
        }

        this.ripplePaint = paint;
        this.ripples = new ArrayList();
        this.animators = new ArrayList();
        this.maxRadius = 35.0f;
        this.ringStrokeWidth = 4.0f;
        paint.setStrokeWidth(this.ringStrokeWidth);
        this.rippleCount = 4;
        this.animationDuration = 2000L;
        // With 4 rings over a 2000 ms cycle, each ring starts 500 ms after the one before, so the
        // rings are spread evenly across one cycle.
        this.rippleDelay = 2000L / (long) (this.rippleCount);
        this.interpolator = new FastOutSlowInInterpolator();

        // This must stay after the field setup, because startRipples reads rippleCount,
        // rippleDelay and the interpolator.
        this.startRipples();
    }

    public final void startRipples() {
        // The animators of the earlier ripples stop before new ones start.
        for (Object running : this.animators) {
            ((ValueAnimator) running).cancel();
        }
        // Both lists are emptied so that repeated calls, such as from onSizeChanged, leave no
        // stale rings or animators behind.
        this.animators.clear();
        this.ripples.clear();

        for (int index = 0; index < this.rippleCount; ++index) {
            // Each ripple starts a fixed step after the previous one.
            long delay = this.rippleDelay * (long) index;
            RippleState ripple = new RippleState();
            {
                // Each ring is drawn at full radius and full opacity until its animator first
                // updates it.
                ripple.radius = this.maxRadius;
                ripple.alpha = 1.0f;
            }

            ripples.add(ripple);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            {
                animator.setDuration(this.animationDuration);
                // -1 is ValueAnimator.INFINITE and 1 is RESTART, so each ring loops from 0 to 1
                // without reversing. The start delay applies only to the first run, so the stagger
                // carries through every later loop.
                animator.setRepeatCount(-1);
                animator.setRepeatMode(1);
                animator.setInterpolator(interpolator);
                animator.setStartDelay(delay);
                animator.addUpdateListener(new RippleUpdateListener(this, ripple));
            }

            animators.add(animator);
            animator.start();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The center is recomputed on each draw, so the rings follow the view's current size.
        float centerX = (float) getWidth() / 2.0F;
        float centerY = (float) getHeight() / 2.0F;
        Iterator iterator = this.ripples.iterator();

        while (iterator.hasNext()) {
            final Object next = iterator.next();
            RippleState ripple = (RippleState) next;

            // Alpha in 0 to 1 is scaled to 0 to 255 and capped at 255. For example, 0.5 gives
            // (int) 127.5, which is 127.
            int alpha = kotlin.ranges.RangesKt.coerceAtMost((int) (ripple.alpha * 255), 255);
            this.ripplePaint.setAlpha(alpha);

            canvas.drawCircle(centerX, centerY, ripple.radius, ripplePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds every ring when the size changes, including the first layout from zero size.
        this.startRipples();
    }
}
