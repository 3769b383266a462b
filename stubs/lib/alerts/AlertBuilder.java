// Stand-in for AppCompat's AlertDialog.Builder with its params open to the caller (the library keeps them private):
// create() builds the dialog from them.
package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class AlertBuilder {
    public final Object params;
    private final AlertDialog.Builder builder;

    public AlertBuilder(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
        params = new AlertParams(builder.getContext());
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        return builder.setTitle(p.title).setMessage(p.message)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .setCancelable(p.cancelable).create();
    }
}
