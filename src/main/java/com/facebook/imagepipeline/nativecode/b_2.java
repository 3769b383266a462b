package com.facebook.imagepipeline.nativecode;

import android.content.res.Resources;

/** The app's static helpers kept under this merged name. */
public final class b_2 {
    private b_2() {
    }

    /** dp to pixels on the device's display. */
    public static int j(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
