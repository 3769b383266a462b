// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
