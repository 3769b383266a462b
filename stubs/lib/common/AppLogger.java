// Stand-in for WorkManager's Logger (obfuscated library internal): debug messages go to android.util.Log.
package common;

import android.util.Log;

public class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
