// Stand-in for Firebase's Qualified (Firebase not available): a type with its qualifier annotation.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

public final class Qualified<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    private Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        return new Qualified<>(qualifier, type);
    }
}
