// Stand-in for androidx.core's ContextCompat receiver registration (core 1.9+; this build has core 1.5.0).
package app.compat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** API 33+: receivers must say whether other apps may send to them; Play services does. */
    @SuppressLint("WrongConstant")
    public static void registerReceiverApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerReceiverLegacy(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
