/*
 * Click handler for the notifications screen that either goes back or opens the About screen,
 * depending on the mode fixed at construction.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.taldeno.venues.activities.AboutActivity;
import com.taldeno.venues.activities.NotificationsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsClickListener implements View.OnClickListener {
    public final NotificationsActivity activity;
    /**
     * 0 means back; any other value opens AboutActivity.
     */
    public final int mode;

    public NotificationsClickListener(NotificationsActivity notificationsActivity, int mode) {
        this.mode = mode;
        this.activity = notificationsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        NotificationsActivity notificationsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NotificationsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
                notificationsActivity.onBackPressed();
                return;
            default:
                int i3 = NotificationsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
                // Starts About on top of the notifications activity without finishing it, so
                // pressing back returns here.
                notificationsActivity.startActivity(new Intent(notificationsActivity, AboutActivity.class));
                return;
        }
    }
}
