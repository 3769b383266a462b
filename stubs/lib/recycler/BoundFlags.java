// Stand-in for RecyclerView's package-private ViewBoundsCheck.BoundFlags.
package recycler;

public final class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean boundsMatch() {
        if ((flags & 7) != 0 && (flags & (compare(childStart, rvStart) << 0)) == 0) {
            return false;
        }
        if ((flags & 112) != 0 && (flags & (compare(childStart, rvEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 1792) != 0 && (flags & (compare(childEnd, rvStart) << 8)) == 0) {
            return false;
        }
        if ((flags & 28672) != 0 && (flags & (compare(childEnd, rvEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
