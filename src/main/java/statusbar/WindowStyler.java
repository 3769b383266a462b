package statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

/** Colours an activity's status bar. */
public final class WindowStyler {
    private WindowStyler() {
    }

    /** Sets the status bar to the given colour resource, with dark icons when lightStatusBar is set. */
    public static void applyStatusBar(Activity activity, boolean lightStatusBar, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }
}
