// Stand-in for the shrinker's name of Kotlin's StringsKt: c0 = isNullOrBlank.
package ub;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static boolean c0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
