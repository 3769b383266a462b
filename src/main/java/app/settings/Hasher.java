/*
 * Declares a single method that maps any object to an int.
 */
package app.settings;

public interface Hasher {
    int hash(Object obj);
}
