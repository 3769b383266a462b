// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every instance shares one static store that maps a model class to its stored objects. Stored
 * objects stand for Realm's managed objects: queries return them and setters change them in
 * place. Transactions run one at a time under LOCK, and one that throws is rolled back. After a
 * commit, every live RealmResults of a touched class is re-run and its listeners are called.
 */
public final class Realm implements Closeable {
    /** Guards STORE and LIVE_RESULTS; held for the whole of a transaction. */
    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final List<WeakReference<RealmResults<?>>> LIVE_RESULTS = new ArrayList<>();

    /** Classes changed by the running transaction; null outside a transaction. */
    private Set<Class<?>> touched;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The in-memory store needs no set-up; kept for the app's start-up call. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Runs the transaction on this thread. If it throws, the store goes back to how it was and the
     * error is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        Set<Class<?>> changed = new HashSet<>();
        synchronized (LOCK) {
            Snapshot snapshot = new Snapshot();
            touched = changed;
            try {
                transaction.execute(this);
            } catch (Throwable e) {
                snapshot.restore();
                throw e;
            } finally {
                touched = null;
            }
        }
        notifyResults(changed);
    }

    /**
     * Runs the transaction at once on this thread. The success or error callback is then posted
     * to this thread's Looper, or called directly when the thread has none.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        }
        Throwable error = failure;
        runOn(Looper.myLooper(), error == null ? onSuccess::onSuccess : () -> onError.onError(error));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Stores a new object whose primary key field holds primaryKeyValue.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        if (findByKey(clazz, key, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        set(key, object, primaryKeyValue);
        table(clazz).add(object);
        touched.add(clazz);
        return object;
    }

    /**
     * A stored object is kept as is. Otherwise its fields are copied into the stored object with
     * the same primary key, or into a new stored object when there is none.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Class<E> clazz = (Class<E>) object.getClass();
        touched.add(clazz);
        List<RealmObject> table = table(clazz);
        for (RealmObject stored : table) {
            if (stored == object) {
                return object;
            }
        }
        Field key = primaryKey(clazz);
        E stored = findByKey(clazz, key, get(key, object));
        if (stored == null) {
            stored = newInstance(clazz);
            table.add(stored);
        }
        copyFields(object, stored);
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
        touched.add(clazz);
    }

    /**
     * Nothing to release: the store outlives every instance.
     */
    @Override
    public void close() {
    }

    /** The stored objects of a class. Callers must hold LOCK. */
    static List<RealmObject> table(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    /** Lets commits re-run the results. They are held weakly so unused results can be collected. */
    static void register(RealmResults<?> results) {
        synchronized (LOCK) {
            LIVE_RESULTS.add(new WeakReference<>(results));
        }
    }

    static void runOn(Looper looper, Runnable runnable) {
        if (looper == null) {
            runnable.run();
        } else {
            new Handler(looper).post(runnable);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkInTransaction() {
        if (touched == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no primary key");
    }

    private static <E extends RealmObject> E findByKey(Class<E> clazz, Field key, Object value) {
        for (RealmObject stored : table(clazz)) {
            if (RealmQuery.compare(get(key, stored), value) == 0) {
                return clazz.cast(stored);
            }
        }
        return null;
    }

    /** The instance fields of a model, its own and its superclasses' below RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass())) {
            set(field, to, get(field, from));
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static void notifyResults(Set<Class<?>> changed) {
        if (changed.isEmpty()) {
            return;
        }
        List<RealmResults<?>> affected = new ArrayList<>();
        synchronized (LOCK) {
            Iterator<WeakReference<RealmResults<?>>> iterator = LIVE_RESULTS.iterator();
            while (iterator.hasNext()) {
                RealmResults<?> results = iterator.next().get();
                if (results == null) {
                    iterator.remove();
                } else if (changed.contains(results.modelClass())) {
                    affected.add(results);
                }
            }
        }
        for (RealmResults<?> results : affected) {
            results.onCommit();
        }
    }

    /**
     * The store as it was when a transaction began: each class's list and a copy of every stored
     * object's fields, so that both removals and in-place changes can be undone.
     */
    private static final class Snapshot {
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private final Map<RealmObject, RealmObject> copies = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    RealmObject copy = newInstance(object.getClass());
                    copyFields(object, copy);
                    copies.put(object, copy);
                }
            }
        }

        void restore() {
            STORE.clear();
            STORE.putAll(tables);
            for (Map.Entry<RealmObject, RealmObject> entry : copies.entrySet()) {
                copyFields(entry.getValue(), entry.getKey());
            }
        }
    }
}
