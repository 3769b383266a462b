package app.session;

import kotlin.reflect.KProperty;
import runtime.DataStoreHolder;
import runtime.PropertyReference;
import runtime.Reflection;

public final class DataStoreKt {
    public static final KProperty[] dataStoreProperties;

    static {
        // Holds the reference for the Context dataStore property, read from slot 0.
        PropertyReference propertyReference = new PropertyReference(0, DataStoreKt.class, DataStoreHolder.INSTANCE, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        // Dereferences factory so that a null factory fails during class initialisation.
        Reflection.factory.getClass();
        dataStoreProperties = new KProperty[]{propertyReference};
    }
}
