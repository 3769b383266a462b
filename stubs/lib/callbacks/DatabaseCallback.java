// Stand-in for Room's RoomDatabase.Callback (androidx.room, not in the build).
package callbacks;

public abstract class DatabaseCallback {
}
