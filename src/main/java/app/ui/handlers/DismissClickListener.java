/*
 * Dialog button handler for simple outcomes. Actions 0, 1 and 2 each just dismiss the dialog. Any
 * other action leaves the dialog alone and records the current time as the moment location
 * permission was last asked.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.preferences.UserPref;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                int gameFlags = GameActivity.NO_FLAGS;
                dialogInterface.dismiss();
                return;
            case 1:
                int otherGameFlags = GameActivity.NO_FLAGS;
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                int mainFlags = MainActivity.NO_FLAGS;
                // Stores wall-clock epoch milliseconds through UserPref's delegated property for
                // that timestamp.
                UserPref.geoPermissionLastAskedMillisProperty.setValue(UserPref.INSTANCE, UserPref.properties[24], System.currentTimeMillis());
                return;
        }
    }
}
