// Stand-in for Fresco's FLog, not in the build.
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String format, Object arg) {
        Log.w(tag, String.format((Locale) null, format, arg));
    }
}
