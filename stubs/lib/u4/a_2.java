// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package u4;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static String y(String tag) {
        return "TRuntime." + tag;
    }

    public static void o(String tag, String message, Throwable error) {
        Log.e(y(tag), message, error);
    }

    public static void k(String tag, String format, Object arg) {
        Log.d(y(tag), String.format(format, arg));
    }
}
