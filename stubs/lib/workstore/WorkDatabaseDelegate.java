// Stand-in for WorkManager's generated RoomOpenHelper.Delegate of WorkDatabase_Impl (not in the build).
package workstore;

import androidx.biometric.s_2;

import room.RoomDatabase;
import sqlite.SupportDatabase;

public class WorkDatabaseDelegate {
    public RoomDatabase database;

    public static s_2 validateSchema(SupportDatabase database) {
        return new s_2(true, null);
    }

    public static void createAllTables(SupportDatabase database) {
    }
}
