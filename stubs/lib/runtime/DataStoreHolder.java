// Stand-in for the holder of the Context.dataStore property delegate (androidx.datastore, not in the build).
package runtime;

public final class DataStoreHolder {
    public static final DataStoreHolder INSTANCE = new DataStoreHolder();

    private DataStoreHolder() {
    }
}
