// Stand-in for Assent's activity-backed permission checker (shrinker name).
package app.permissionresult;

import androidx.fragment.app.FragmentActivity;

public final class ActivityPermissionSource {
    public final FragmentActivity activity;

    public ActivityPermissionSource(FragmentActivity activity) {
        this.activity = activity;
    }
}
