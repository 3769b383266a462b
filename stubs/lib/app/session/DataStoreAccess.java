// Stand-in for the session library's settings store over DataStore (not in the build): fetch reads, commit
// freezes the edited preferences as the stored ones.
package app.session;

import kotlin.coroutines.Continuation;
import prefs.MutablePreferences;

public class DataStoreAccess {
    public MutablePreferences stored = new MutablePreferences();

    public Object fetch(Object key, Object defaultValue, Continuation continuation) {
        return stored;
    }

    public static void commit(DataStoreAccess access, MutablePreferences preferences) {
        preferences.frozen.set(true);
        access.stored = preferences;
    }
}
