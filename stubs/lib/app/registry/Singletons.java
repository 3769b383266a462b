// Stand-in for Assent's singleton access (shrinker name).
package app.registry;

import app.permissions.PermissionManager;

public final class Singletons {
    private static final PermissionManager PERMISSION_MANAGER = new PermissionManager();

    private Singletons() {
    }

    public static PermissionManager permissionManager() {
        return PERMISSION_MANAGER;
    }
}
