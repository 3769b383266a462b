// Stand-in for Firebase's ComponentFactory (Firebase not available).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
