// Stand-in for Assent's PermissionFragment (com.afollestad.assent internals, shrinker name): asks for a request's
// permissions.
package app.permissions;

import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment {
    public void request(PermissionRequest request) {
        requestPermissions(request.permissions, request.requestCode);
    }
}
