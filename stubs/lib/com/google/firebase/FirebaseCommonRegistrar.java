// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase not available): makes a value safe for a version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
