package com.taldeno.venues.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.taldeno.venues.caloundra.R;

import nb.h_2;

public final class PrefixRelativeTimeView extends RelativeTimeTextView {
    public PrefixRelativeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h_2.f(context, "context");
        h_2.f(attrs, "attrs");
    }

    @Override
    public final CharSequence a(long referenceTime, long now) {
        CharSequence timeString = super.a(referenceTime, now);

        // The resource string needs exactly one format argument, which receives the superclass's
        // relative-time text.
        String formattedPrefix = this.getResources().getString(R.string.format_relative_time_with_prefix, new Object[]{timeString});

        h_2.e(formattedPrefix, "getString(...)");
        return formattedPrefix;
    }
}
