// Stand-in for datatransport's SchemaManager, not in the build.
package eventstore;

public class SchemaManager {
}
