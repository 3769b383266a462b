// Stand-in for androidx.core's ContentInfoCompat builder implementation under the shrinker's name.
package app.viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
