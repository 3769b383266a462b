// Stand-in for AppCompat's AlertController.AlertParams (package-private in the library): what the dialog will show.
package alerts;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    AlertParams(Context context) {
        this.context = context;
    }
}
