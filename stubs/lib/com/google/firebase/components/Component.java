// Stand-in for Firebase's Component (Firebase not available): a component and the factory that makes it.
package com.google.firebase.components;

public final class Component<T> {
    private final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
