// Stand-in for FirebaseApp (firebase-common, not in the build): getKey = its persistence key.
package app.platform;

public interface AppInstance {
    String getKey();
}
