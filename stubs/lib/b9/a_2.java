// Stand-in for iconics-core's logger (com.mikepenz:iconics-core, not on Maven Central): b = its tag, c.a = log.
package b9;

import android.util.Log;

public final class a_2 {
    public static final String b = "Iconics";
    public static final Logger c = new Logger();

    public static final class Logger {
        public void a(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }
    }
}
