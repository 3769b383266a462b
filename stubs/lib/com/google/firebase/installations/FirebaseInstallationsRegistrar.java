// Stand-in for Firebase's FirebaseInstallationsRegistrar (Firebase not available).
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /**
     * Always throws here; Firebase builds an installations instance.
     */
    public static Object a(ComponentContainer container) {
        throw new UnsupportedOperationException("Firebase installations are not available");
    }
}
