package app.ui.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.activities.MainActivity;

import java.util.ArrayList;
import java.util.Set;

import app.core.TaggedHolder;

/**
 * Dialog button handler. The action value picks the branch and the runtime type of target.
 */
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
                nb.h_2.f(gameActivity, "this$0");
                gameActivity.endGame(true);
                return;
            case 1:
                GameJsBridge gameJsBridge = (GameJsBridge) target;
                nb.h_2.f(gameJsBridge, "this$0");
                gameJsBridge.uiActivity.endGame(false);
                return;
            // The default branch requests fine and coarse location with a MainActivity callback.
            default:
                MainActivity mainActivity = (MainActivity) target;
                int mainFlags = MainActivity.NO_FLAGS;
                q2.e_2[] permissions = {q2.e_2.ACCESS_FINE_LOCATION, q2.e_2.ACCESS_COARSE_LOCATION};
                MainActivityCallback callback = new MainActivityCallback(mainActivity, 1);
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("[com.afollestad.assent-prefs]", 0);
                q2.a_2 fragmentProvider = q2.a_2.c;
                cb.g_2.N(permissions);
                // For each permission where the check returns true, a flag keyed
                // "show_rationale__" plus the permission string is stored as true.
                for (int index = 0; index < 2; index++) {
                    q2.e_2 permission = permissions[index];
                    nb.h_2.f(permission, "permission");
                    if (b0.h_2.a(mainActivity, permission.b)) {
                        String key = "show_rationale__".concat(permission.b);
                        nb.h_2.f(key, "key");
                        sharedPreferences.edit().putBoolean(key, true).apply();
                    }
                }
                r2.c_2 currentRequest = f3.b_2.m().b;
                // If the current request already covers exactly this permission set, the callback
                // is appended to it instead of creating another request.
                if (currentRequest != null && currentRequest.a.equals(cb.g_2.P(permissions))) {
                    cb.g_2.N(permissions);
                    currentRequest.c.add(callback);
                } else {
                    Set permissionSet = cb.g_2.P(permissions);
                    cb.e_2 callbacks = new cb.e_2(new mb.l_2[]{callback}, true);
                    r2.c_2 request = new r2.c_2(permissionSet, new ArrayList(callbacks));
                    // With nothing current, the new request becomes current and is dispatched at
                    // once. Otherwise it is queued under the holder's lock.
                    if (currentRequest == null) {
                        f3.b_2.m().b = request;
                        ((r2.d_2) fragmentProvider.invoke(mainActivity)).d(request);
                    } else {
                        if (currentRequest.b == 20) {
                            request.b = 21;
                        }
                        TaggedHolder taggedHolder = f3.b_2.m().a;
                        synchronized (taggedHolder.secondary) {
                            ((ArrayList) taggedHolder.primary).add(request);
                        }
                    }
                }
                return;
        }
    }
}
