/*
 * Click listener for PinActivity dialogs. For kind 0 it continues into the app when shouldContinue
 * is set and otherwise only dismisses the dialog. Every other kind delegates to
 * handleDialogChoice.
 */
package app.signup;

import android.content.DialogInterface;

import com.taldeno.venues.activities.signup.PinActivity;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 has its own branch; all other values behave alike.
     */
    public final int kind;


    public final PinActivity activity;

    public PinDialogClickListener(PinActivity pinActivity, int kind) {
        this.kind = kind;
        this.activity = pinActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                int noFlags = PinActivity.NO_FLAGS;
                if (activity.shouldContinue) {
                    activity.continueToApp();
                } else {
                    dialogInterface.dismiss();
                }
                return;
            }
            default: {
                int noFlags = PinActivity.NO_FLAGS;
                activity.handleDialogChoice();
                return;
            }
        }
    }
}
