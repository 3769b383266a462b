// Stand-in for Firebase's @UiThread executor qualifier (Firebase not available).
package com.google.firebase.annotations.concurrent;

public @interface UiThread {
}
