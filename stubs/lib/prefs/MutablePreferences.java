// Stand-in for DataStore's MutablePreferences (androidx.datastore, not in the build): values, and frozen once handed
// back to the store.
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final Map<Key, Object> values = new LinkedHashMap<>();
    public final AtomicBoolean frozen = new AtomicBoolean(false);

    public void put(Key key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        values.put(key, value);
    }
}
