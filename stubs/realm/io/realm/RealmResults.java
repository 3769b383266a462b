// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A read-only list of query matches that stays live. After a commit that touches its model class
 * the query is re-run and the listeners are called on the Looper of the thread that made these
 * results (directly on the committing thread when that thread had no Looper). The thread that
 * commits sees its own change at once.
 */
public final class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final Comparator<E> order;
    private final Looper looper;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> items;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.order = sortField == null ? null : comparator(query.modelClass(), sortField, sortOrder);
        this.looper = Looper.myLooper();
        this.items = query.evaluate(order);
        Realm.register(this);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** New live results with the same matches ordered by fieldName; null values sort first. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    Class<E> modelClass() {
        return query.modelClass();
    }

    /** Called by Realm after a commit that touched this model class. */
    void onCommit() {
        if (looper != null && looper == Looper.myLooper()) {
            items = query.evaluate(order);
        }
        Realm.runOn(looper, () -> {
            items = query.evaluate(order);
            for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this);
            }
        });
    }

    private static <E> Comparator<E> comparator(Class<E> clazz, String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> ascending = (a, b) -> RealmQuery.compare(Realm.get(field, a), Realm.get(field, b));
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }
}
