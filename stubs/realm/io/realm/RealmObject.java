// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

/**
 * Base class of the stored models. It declares no fields, so Gson sees only the model's own.
 */
public abstract class RealmObject {
}
