/*
 * Starts session or worker coroutines for one of three activities, chosen by mode. Mode 0 waits
 * for the main activity's window to gain focus, reposting itself to the decor view until it does,
 * and then launches a SessionTask. Mode 1 launches a WorkerDoWorkLambda for the membership card
 * screen on the main dispatcher, and any other mode launches a SessionTask for the splash
 * activity. Modes 0 and 2 build their coroutine context by hand and start a StandaloneCoroutine
 * directly.
 */
package app.ui.handlers;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.SplashActivity;

import java.util.TimerTask;

import app.session.SessionTask;
import app.task.WorkerDoWorkLambda;
import base.BaseActivity;
import coroutines.AbstractCoroutine;
import coroutines.CoroutinesKt;
import coroutines.StandaloneCoroutine;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WindowFocusTask extends TimerTask {
    public final int mode;
    /**
     * run casts this field to the activity type that the mode expects, so a mismatched pair throws
     * ClassCastException when the task runs.
     */
    public final BaseActivity activity;

    public WindowFocusTask(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.util.TimerTask
    public final void run() {
        int i = this.mode;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        ContinuationInterceptor.Key continuationInterceptorKey = ContinuationInterceptor.Key;
        BaseActivity obj = this.activity;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // If the window has no focus, the task retries every 2000 ms on the main thread,
                // with no limit on attempts.
                if (mainActivity.hasWindowFocus()) {
                    CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
                    // The condition (2 & 1) != 0 is false, so the main dispatcher, not the empty
                    // context, is the context that gets merged in.
                    CoroutineContext plus = CoroutinesKt.newCoroutineContext(emptyCoroutineContext, (2 & 1) != 0 ? emptyCoroutineContext : mainDispatcher, true);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The default dispatcher is added only when the context has no interceptor of
                    // its own, so a dispatcher that is already present is kept.
                    if (plus != defaultDispatcher && plus.get(continuationInterceptorKey) == null) {
                        plus = plus.plus(defaultDispatcher);
                    }
                    // The context holds no parent job, so nothing in this class ties the coroutine
                    // to the activity's lifecycle.
                    AbstractCoroutine standaloneCoroutine = new StandaloneCoroutine(plus, true);
                    standaloneCoroutine.start(1, standaloneCoroutine, new SessionTask(mainActivity, null, 2));
                    return;
                }
                // Try again later until the window has focus.
                mainActivity.getWindow().getDecorView().postDelayed(new WindowFocusTask(mainActivity, 0), 2000L);
                return;
            case 1:
                // Unlike modes 0 and 2, this mode uses the launch helper with a scope on the main
                // dispatcher instead of assembling the context by hand.
                CoroutinesKt.launch$default(CoroutinesKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, new WorkerDoWorkLambda((MembershipCardActivity) obj, null, 1), 3);
                return;
            default:
                CoroutineContext mainDispatcher2 = MainDispatcherLoader.dispatcher;
                CoroutineContext plus2 = CoroutinesKt.newCoroutineContext(emptyCoroutineContext, (2 & 1) != 0 ? emptyCoroutineContext : mainDispatcher2, true);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                if (plus2 != defaultDispatcher2 && plus2.get(continuationInterceptorKey) == null) {
                    plus2 = plus2.plus(defaultDispatcher2);
                }
                AbstractCoroutine standaloneCoroutine2 = new StandaloneCoroutine(plus2, true);
                // Uses the same context steps as mode 0 but without a focus check, so the splash
                // session task starts on the first run.
                standaloneCoroutine2.start(1, standaloneCoroutine2, new SessionTask((SplashActivity) obj, null, 4));
                return;
        }
    }
}
