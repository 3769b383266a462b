// Stand-in for a shrinker's name of kotlin.ResultKt (throwOnFailure).
package results;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
