// Stand-in for Room's RoomDatabase with its callbacks (mCallbacks) public, as the shrinker left it.
package room;

import java.util.List;

public abstract class RoomDatabase {
    public List callbacks;
}
