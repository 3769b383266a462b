// Stand-in for the shrinker's merged clock class; this kind is datatransport's uptime clock.
package workstore;

import android.os.SystemClock;

public final class UptimeClock {
    public UptimeClock(int kind) {
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
