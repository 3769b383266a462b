// Stand-in for Firebase components' ComponentFactory (firebase-components, not in the build).
package app.components;

import app.container.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
