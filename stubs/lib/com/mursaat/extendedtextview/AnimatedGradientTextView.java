// Stand-in for AnimatedGradientTextView (com.mursaat.extendedtextview), not available from the registry: a plain text view.
package com.mursaat.extendedtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnimatedGradientTextView extends TextView {
    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
