// Stand-in for the shrinker's merged clock class; this kind is datatransport's wall-time clock.
package workstore;

public final class WallClock {
    public WallClock(int kind) {
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
