// Stand-in for Firebase components' ComponentContainer (firebase-components, not in the build).
package app.container;

import java.util.Set;

import javax.inject.Provider;

import app.components.QualifiedKey;

public interface DependencyContainer {
    Object get(Class<?> type);

    Object getQualified(QualifiedKey key);

    Provider<?> lookupProvider(Class<?> type);

    Set<?> lookupAll(Class<?> type);
}
