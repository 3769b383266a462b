// Stand-in for DataStore's Preferences.Key (androidx.datastore, not in the build).
package prefs;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
