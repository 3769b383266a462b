// Stand-in for Assent's PendingRequest (com.afollestad.assent internals, shrinker name): the permissions asked and
// the listeners of the result.
package app.permissions;

import java.util.ArrayList;

public final class PermissionRequest {
    public final String[] permissions;
    public final int requestCode;
    public final ArrayList listeners = new ArrayList();

    public PermissionRequest(String[] permissions, int requestCode) {
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
