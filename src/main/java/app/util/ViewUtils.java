package app.util;

import android.view.View;
import android.widget.RelativeLayout;

import app.device.ConnectivityLiveData;
import app.device.NetworkStatus;
import base.BaseActivity;

/** View helpers shared by the screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Shows the offline banner while the connectivity reports no connection, its content sliding
     * up into view, and hides it again once connected. Follows the activity's lifecycle.
     */
    public static void bindConnectivityBanner(BaseActivity activity, ConnectivityLiveData connectivity, RelativeLayout bannerLayout, RelativeLayout bannerContent) {
        connectivity.observe(activity, value -> {
            if (((NetworkStatus) value).isConnected) {
                bannerLayout.setVisibility(View.GONE);
            } else if (bannerLayout.getVisibility() != View.VISIBLE) {
                bannerLayout.setVisibility(View.VISIBLE);
                bannerContent.setTranslationY(bannerContent.getHeight());
                bannerContent.animate().translationY(0.0f).setDuration(300);
            }
        });
    }
}
