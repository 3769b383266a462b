// Stand-in for WorkManager's generated Room database (androidx.work:work-runtime, not in the build).
package androidx.work.impl;

import room.RoomDatabase;

public class WorkDatabase_Impl extends RoomDatabase {
}
