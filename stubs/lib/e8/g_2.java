// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

import android.content.Intent;

public interface g_2 {
    void a(Intent intent);
}
