/*
 * Draws its text with a vertical color gradient once colors are given. setGradientColors stores
 * the colors and asks for a redraw, and onDraw then builds a new top-to-bottom LinearGradient and
 * puts it on the text paint before the normal text drawing runs.
 */
package com.taldeno.venues.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        if (this.gradientColors != null) {
            // The gradient is rebuilt on each draw so it always spans the current height. With
            // null positions the colors are spaced evenly, and CLAMP repeats the end colors past
            // the edges.
            LinearGradient gradient =
                    new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.gradientColors, (float[]) null, Shader.TileMode.CLAMP);

            getPaint().setShader(gradient);
        }

        super.onDraw(canvas);
    }

    public int[] gradientColors;

    public final void setGradientColors(int[] colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");

        this.gradientColors = colors;
        // postInvalidate can be called from any thread.
        postInvalidate();
    }
}
