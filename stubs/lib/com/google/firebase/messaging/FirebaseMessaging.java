// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which needs a configured Firebase app and Google
// Play services: hands out a fixed device token, or the system property venue.pushToken when set.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /** The auto-init switch (obfuscated field e; e() = isEnabled()): off, as no Firebase app is configured. */
    public final AutoInit e = new AutoInit();

    public static final class AutoInit {
        public boolean e() {
            return false;
        }
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(System.getProperty("venue.pushToken", "stand-in-push-token"));
    }
}
