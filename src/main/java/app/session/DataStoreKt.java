/*
 * Builds, once at class load, a property reference to the dataStore extension on Context and keeps
 * it in a one-element KProperty array.
 */
package app.session;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;
import runtime.DataStoreHolder;
import runtime.Reflection;

public final class DataStoreKt {
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference0Impl propertyReference = new PropertyReference0Impl(DataStoreHolder.INSTANCE, DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        // Dereferences the factory, so a null factory fails here.
        Reflection.factory.getClass();
        dataStoreProperties = new KProperty[]{propertyReference};
    }
}
