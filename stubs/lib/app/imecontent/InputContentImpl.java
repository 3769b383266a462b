// Stand-in for androidx.core's InputContentInfoCompat implementation under the shrinker's name, over the real
// InputContentInfoCompat.
package app.imecontent;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Each method forwards to the wrapped InputContentInfoCompat; unlike the library's implementation,
 * there is no releasePermission.
 */
public final class InputContentImpl {
    private final InputContentInfoCompat info;

    public InputContentImpl(InputContentInfoCompat info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getInfo() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
