// Stand-in for datatransport's EventStoreConfig, not in the build.
package eventstore;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();
}
