// Stand-in for Realm Java that keeps objects in memory; not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Conditions on a model's fields, matched by field name through reflection. All conditions must
 * hold. Numbers compare by value whatever their boxed type, and a Date compares by its time.
 */
public final class RealmQuery<E extends RealmObject> {
    private static final int EQUAL = 0;
    private static final int LESS_OR_EQUAL = 1;
    private static final int GREATER_OR_EQUAL = 2;

    private final Class<E> clazz;
    private final List<Condition> conditions;

    RealmQuery(Class<E> clazz) {
        this(clazz, new ArrayList<>());
    }

    private RealmQuery(Class<E> clazz, List<Condition> conditions) {
        this.clazz = clazz;
        this.conditions = conditions;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, EQUAL, value);
    }

    /** A null field value never matches. */
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, LESS_OR_EQUAL, value);
    }

    /** A null field value never matches. */
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, GREATER_OR_EQUAL, value);
    }

    /**
     * Live results: they are re-run after each commit that touches this class.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(new RealmQuery<>(clazz, new ArrayList<>(conditions)), null, null);
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        List<E> found = evaluate(null);
        return found.isEmpty() ? null : found.get(0);
    }

    Class<E> modelClass() {
        return clazz;
    }

    /** The current matches, sorted by order when it is not null. */
    List<E> evaluate(Comparator<? super E> order) {
        synchronized (Realm.LOCK) {
            List<E> found = new ArrayList<>();
            for (RealmObject object : Realm.table(clazz)) {
                if (matches(object)) {
                    found.add(clazz.cast(object));
                }
            }
            if (order != null) {
                found.sort(order);
            }
            return found;
        }
    }

    /**
     * Orders two field values; null comes before everything else.
     */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Date) {
            a = ((Date) a).getTime();
        }
        if (b instanceof Date) {
            b = ((Date) b).getTime();
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> add(String fieldName, int operator, Object value) {
        conditions.add(new Condition(Realm.field(clazz, fieldName), operator, value));
        return this;
    }

    private boolean matches(RealmObject object) {
        for (Condition condition : conditions) {
            Object actual = Realm.get(condition.field, object);
            boolean holds;
            if (condition.operator == EQUAL) {
                holds = compare(actual, condition.value) == 0;
            } else if (actual == null) {
                holds = false;
            } else if (condition.operator == LESS_OR_EQUAL) {
                holds = compare(actual, condition.value) <= 0;
            } else {
                holds = compare(actual, condition.value) >= 0;
            }
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    private static final class Condition {
        final Field field;
        final int operator;
        final Object value;

        Condition(Field field, int operator, Object value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }
    }
}
