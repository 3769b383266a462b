/*
 * A single RealmChangeListener that passes a Realm change notification to one of several Kotlin
 * callbacks. The integer action decides which class callback is cast to, and the changed object is
 * always passed on as RealmResults. Actions 0 and 3 to 6 use ResultCallbackLambda, 1 uses
 * MainActivityCallback and 2 uses NotificationsResultsHandler. Actions 7 and 8 use
 * ResultsCallback, and any other value uses ResultsObserver.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.AboutActivity;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.NotificationsActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import app.results.ResultsCallback;
import app.results.ResultsObserver;
import app.task.ResultCallbackLambda;

public final class RealmResultsHandler implements RealmChangeListener {
    public final int action;
    /**
     * Must be an instance of the class the action selects, or onChange fails with a
     * ClassCastException.
     */
    public final Function1 callback;

    public RealmResultsHandler(Function1 callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onChange(Object obj) {
        switch (action) {
            case 0:
                int aboutFlags = AboutActivity.NO_FLAGS;
                ((ResultCallbackLambda) callback).invoke((RealmResults) obj);
                return;
            case 1:
                RealmResults mainResults = (RealmResults) obj;
                int mainFlags = MainActivity.NO_FLAGS;
                ((MainActivityCallback) callback).invoke(mainResults);
                return;
            case 2:
                RealmResults notificationResults = (RealmResults) obj;
                int notificationsFlags = NotificationsActivity.NO_FLAGS;
                ((NotificationsResultsHandler) callback).invoke(notificationResults);
                return;
            case 3:
                ((ResultCallbackLambda) callback).invoke((RealmResults) obj);
                return;
            case 4:
                ((ResultCallbackLambda) callback).invoke((RealmResults) obj);
                return;
            case 5:
                ((ResultCallbackLambda) callback).invoke((RealmResults) obj);
                return;
            case 6:
                ((ResultCallbackLambda) callback).invoke((RealmResults) obj);
                return;
            case 7:
                ((ResultsCallback) callback).invoke((RealmResults) obj);
                return;
            case 8:
                ((ResultsCallback) callback).invoke((RealmResults) obj);
                return;
            // Any action above 8, or any negative action, lands here.
            default:
                ((ResultsObserver) callback).invoke((RealmResults) obj);
                return;
        }
    }
}
