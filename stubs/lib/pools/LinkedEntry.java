// Stand-in for Fresco's BucketMap.LinkedEntry: one size bucket of pooled values.
package pools;

import java.util.LinkedList;

public final class LinkedEntry {
    public final int key;
    public final LinkedList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(int key, LinkedList values) {
        this.key = key;
        this.values = values;
    }
}
