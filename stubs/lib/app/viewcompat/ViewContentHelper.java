// Stand-in for androidx.core's ViewCompat.performReceiveContent under the shrinker's name.
package app.viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static Object performReceiveContent(View view, Object payload) {
        return ViewCompat.performReceiveContent(view, (ContentInfoCompat) payload);
    }
}
