// Stand-in for Firebase's @Background executor qualifier (Firebase not available).
package com.google.firebase.annotations.concurrent;

public @interface Background {
}
