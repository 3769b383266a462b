// Stand-in for Assent's fragment transaction lambdas (shrinker name): kind 1 adds the fragment, 2 and 3 remove it.
package app.permissions;

import androidx.fragment.app.FragmentTransaction;

public final class PermissionFragmentAction {
    public final PermissionFragment fragment;
    public final int kind;

    public PermissionFragmentAction(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void applyTo(FragmentTransaction transaction) {
        if (kind == 1) {
            transaction.add(fragment, "[assent_permission_fragment]");
        } else {
            transaction.remove(fragment);
        }
    }
}
