// Stand-in for Room's RoomDatabase.MigrationContainer: start version to (end version to migration).
package containers;

import java.util.HashMap;

public class MigrationContainer {
    public final HashMap migrations = new HashMap();
}
