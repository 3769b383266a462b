/*
 * Shows a relative time like its parent view, but wraps each relative-time string from the parent
 * in the format_relative_time_with_prefix string resource.
 */
package com.taldeno.venues.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.taldeno.venues.caloundra.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrefixRelativeTimeView extends RelativeTimeTextView {
    public PrefixRelativeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final CharSequence getRelativeTimeDisplayString(long referenceTime, long now) {
        CharSequence timeString = super.getRelativeTimeDisplayString(referenceTime, now);

        // The parent's text is the only format argument, so the resource's placeholder decides
        // where that text appears in the result.
        String formattedPrefix = this.getResources().getString(R.string.format_relative_time_with_prefix, new Object[]{timeString});

        Intrinsics.checkNotNullExpressionValue(formattedPrefix, "getString(...)");
        return formattedPrefix;
    }
}
