// Stand-in for Firebase's @Lightweight executor qualifier (Firebase not available).
package com.google.firebase.annotations.concurrent;

public @interface Lightweight {
}
