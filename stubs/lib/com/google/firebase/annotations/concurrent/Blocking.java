// Stand-in for Firebase's @Blocking executor qualifier (Firebase not available).
package com.google.firebase.annotations.concurrent;

public @interface Blocking {
}
