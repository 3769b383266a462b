// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

/**
 * Called with the refreshed results after a committed transaction touches their model class.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
