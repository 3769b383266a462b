// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

import android.content.Intent;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(Intent intent) {
    }
}
