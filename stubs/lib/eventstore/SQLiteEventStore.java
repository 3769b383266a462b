// Stand-in for datatransport's SQLiteEventStore, not in the build.
package eventstore;

import javax.inject.Provider;

import workstore.UptimeClock;
import workstore.WallClock;

public class SQLiteEventStore {
    public SQLiteEventStore(WallClock wallClock, UptimeClock uptimeClock, EventStoreConfig config, SchemaManager schemaManager, Provider packageName) {
    }
}
