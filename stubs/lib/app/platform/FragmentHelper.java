// Stand-in for Assent's fragment transaction helpers (shrinker name): run the action in a committed transaction.
package app.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.permissions.PermissionFragmentAction;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void commitOnFragment(Fragment fragment, PermissionFragmentAction action) {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        action.applyTo(transaction);
        transaction.commit();
    }

    public static void commitOnActivity(FragmentActivity activity, PermissionFragmentAction action) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        action.applyTo(transaction);
        transaction.commit();
    }
}
