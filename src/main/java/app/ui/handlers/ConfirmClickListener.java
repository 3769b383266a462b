/*
 * Dialog button handler that dismisses the dialog and then ends the game on the given activity,
 * passing along the reload flag fixed at construction.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.taldeno.venues.activities.GameActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final GameActivity activity;
    /**
     * Passed unchanged to endGame; the pressed button index plays no part.
     */
    public final boolean reload;

    public ConfirmClickListener(GameActivity gameActivity, boolean reload) {
        this.activity = gameActivity;
        this.reload = reload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int gameFlags = GameActivity.NO_FLAGS;
        dialogInterface.dismiss();
        this.activity.endGame(this.reload);
    }
}
