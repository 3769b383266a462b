/*
 * View click listener that forwards to MainActivity.handleActionClick. The mode 0 branch and the
 * default branch both call it after the same null check.
 */
package app.ui.handlers;

import android.view.View;

import com.taldeno.venues.activities.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; either branch has the same effect.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int mainFlags = MainActivity.NO_FLAGS;
                MainActivity mainActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.handleActionClick();
                return;
            default:
                int defaultFlags = MainActivity.NO_FLAGS;
                MainActivity clickedActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedActivity, "this$0");
                clickedActivity.handleActionClick();
                return;
        }
    }
}
