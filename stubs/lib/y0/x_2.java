// Stand-in for DataStore's SingleProcessDataStore (androidx.datastore, not in the build): j = the files in use,
// guarded by k; g = its state (d = set the value); b() = its file.
package y0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class x_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final State g = new State();
    private final File file;

    public x_2(File file) {
        this.file = file;
    }

    public final File b() {
        return file;
    }

    public static final class State {
        public Object value;

        public void d(Object value) {
            this.value = value;
        }
    }
}
