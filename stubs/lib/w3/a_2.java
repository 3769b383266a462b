// Stand-in for the shrinker's name of Kotlin's ExceptionsKt: e = addSuppressed.
package w3;

import kotlin.ExceptionsKt;

public final class a_2 {
    private a_2() {
    }

    public static void e(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
