// Stand-in for the shrinker's name of Kotlin's StringsKt: S = replace (case-sensitive).
package ub;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static String S(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
