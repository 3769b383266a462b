/*
 * Dialog button handler whose integer action picks the effect. Action 0 ends the game with reload,
 * and action 1 ends the game without reload through the JS bridge's activity. Any other value
 * requests fine and coarse location permission for the main screen by working directly with the
 * Assent library's internals. That branch records rationale flags in the library's preferences. It
 * then joins an identical pending request, starts a new request if none is pending, or queues it
 * behind the current one.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

import com.afollestad.assent.Permission;
import com.afollestad.assent.internal.Assent;
import com.afollestad.assent.internal.PendingRequest;
import com.afollestad.assent.internal.Queue;
import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import app.core.TaggedHolder;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                GameActivity gameActivity = (GameActivity) target;
                int gameFlags = GameActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                gameActivity.endGame(true);
                return;
            case 1:
                GameJsBridge gameJsBridge = (GameJsBridge) target;
                Intrinsics.checkNotNullParameter(gameJsBridge, "this$0");
                gameJsBridge.uiActivity.endGame(false);
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                int mainFlags = MainActivity.NO_FLAGS;
                Permission[] permissions = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
                MainActivityCallback callback = new MainActivityCallback(mainActivity, 1);
                // The library's own preferences file. A flag is written here for each permission
                // the system currently says needs a rationale.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("[com.afollestad.assent-prefs]", 0);
                Assent.Companion fragmentProvider = Assent.Companion;
                ArraysKt.joinToString(permissions, ", ", "", "", -1, "...", null);
                for (int index = 0; index < 2; index++) {
                    Permission permission = permissions[index];
                    Intrinsics.checkNotNullParameter(permission, "permission");
                    // Only permissions that need a rationale get a flag. The key is the fixed
                    // prefix followed by the permission string.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission.getValue())) {
                        String key = "show_rationale__".concat(permission.getValue());
                        Intrinsics.checkNotNullParameter(key, "key");
                        sharedPreferences.edit().putBoolean(key, true).apply();
                    }
                }
                PendingRequest currentRequest = Assent.Companion.get().getCurrentPendingRequest$core();
                // Set equality ignores order. A pending request for the same two permissions just
                // gains this callback, and no new request is created.
                if (currentRequest != null && currentRequest.getPermissions().equals(ArraysKt.toSet(permissions))) {
                    ArraysKt.joinToString(permissions, ", ", "", "", -1, "...", null);
                    currentRequest.getCallbacks().add(callback);
                } else {
                    Set permissionSet = ArraysKt.toSet(permissions);
                    Collection callbacks = Arrays.asList(new Function1[]{callback});
                    // New requests start with code 20 and a mutable callback list holding only the
                    // MainActivityCallback.
                    PendingRequest request = new PendingRequest(permissionSet, 20, new ArrayList(callbacks));
                    // With nothing pending, the request becomes current and is performed at once
                    // through the library's fragment for this activity.
                    if (currentRequest == null) {
                        Assent.Companion.get().setCurrentPendingRequest$core(request);
                        fragmentProvider.ensureFragment(mainActivity).perform$core(request);
                    } else {
                        // A queued request takes code 21 when the current one already uses 20, so
                        // the two results carry different request codes.
                        if (currentRequest.getRequestCode() == 20) {
                            request.setRequestCode(21);
                        }
                        Queue taggedHolder = Assent.Companion.get().getRequestQueue$core();
                        taggedHolder.push(request);
                    }
                }
                return;
        }
    }
}
