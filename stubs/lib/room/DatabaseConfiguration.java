// Stand-in for Room's DatabaseConfiguration (androidx.room, not in the build).
package room;

import containers.MigrationContainer;

public class DatabaseConfiguration {
    public MigrationContainer migrationContainer;
    public boolean requireMigration;
    public boolean allowDestructiveMigrationOnDowngrade;
}
