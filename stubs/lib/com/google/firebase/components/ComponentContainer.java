// Stand-in for Firebase's ComponentContainer (Firebase not available).
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> T get(Qualified<T> anInterface);
}
