// Stand-in for Firebase components' Qualified (firebase-components, not in the build): a type with a qualifier.
package app.components;

public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
