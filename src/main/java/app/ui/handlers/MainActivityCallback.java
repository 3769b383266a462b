package app.ui.handlers;

import com.afollestad.assent.AssentResult;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.preferences.UserPref;

import io.realm.RealmResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's callbacks. Kind 0 gets the stored banners whenever they change and shows them;
 * kind 1 gets the location permission result: a grant reports the location, a permanent denial is
 * remembered so the rationale is not shown again.
 */
public final class MainActivityCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                activity.pagerViewModel.showBanners((RealmResults) obj);
                return Unit.INSTANCE;
            default:
                AssentResult result = (AssentResult) obj;
                if (!result.granted().isEmpty()) {
                    activity.reportLocation();
                } else if (!result.permanentlyDenied().isEmpty()) {
                    UserPref.geoPermissionPermaDeniedProperty.setValue(UserPref.INSTANCE, UserPref.properties[27], true);
                }
                return Unit.INSTANCE;
        }
    }
}
