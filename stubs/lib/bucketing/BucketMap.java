// Stand-in for Fresco's BucketMap: size buckets in a SparseArray, linked most recently used first.
package bucketing;

import android.util.SparseArray;

import java.util.LinkedList;

import pools.LinkedEntry;

public final class BucketMap {
    public final SparseArray buckets = new SparseArray();
    public Object head;
    public Object tail;

    /**
     * The kind is ignored; Fresco's BucketMap constructor takes no argument.
     */
    public BucketMap(int kind) {
    }

    public synchronized void release(int key, Object value) {
        LinkedEntry entry = (LinkedEntry) buckets.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key, new LinkedList());
            buckets.put(key, entry);
        }
        entry.values.addLast(value);
        if (head != entry) {
            prune(entry);
            LinkedEntry first = (LinkedEntry) head;
            if (first == null) {
                head = entry;
                tail = entry;
            } else {
                entry.next = first;
                first.prev = entry;
                head = entry;
            }
        }
    }

    public synchronized void prune(LinkedEntry entry) {
        LinkedEntry prev = entry.prev;
        LinkedEntry next = entry.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        entry.prev = null;
        entry.next = null;
        if (entry == head) {
            head = next;
        }
        if (entry == tail) {
            tail = prev;
        }
    }
}
