// Stand-in for FirebaseApp (Firebase is not on Maven Central): its application context and persistence key.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public Context applicationContext;

    public void checkNotDeleted() {
    }

    public String getPersistenceKey() {
        return "[DEFAULT]";
    }
}
