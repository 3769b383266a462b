// Stand-in for Room's Migration (androidx.room, not in the build).
package migration;

import sqlite.SupportDatabase;

public abstract class Migration {
    public abstract void migrate(SupportDatabase database);
}
