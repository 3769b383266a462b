/*
 * Kotlin suspend lambda that shows or hides the activity's submitting loader dialog: mode 0 shows
 * it and any other mode hides it. create copies the activity and mode into a fresh instance bound
 * to the new continuation. invoke builds such an instance and runs it at once. invokeSuspend does
 * the work without ever suspending.
 */
package app.ui.handlers;

import android.app.Dialog;

import com.taldeno.venues.activities.GameActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubmittingLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final GameActivity activity;

    public SubmittingLoaderCoroutine(GameActivity gameActivity, Continuation continuation, int mode) {
        // Arity 2 matches the scope-and-continuation form of invoke.
        super(2, continuation);
        this.mode = mode;
        this.activity = gameActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                // A fresh instance per start keeps each run's continuation separate from this one.
                return new SubmittingLoaderCoroutine(activity, continuation, 0);
            default:
                return new SubmittingLoaderCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                // Both branches behave alike, because the mode is already carried by the new
                // instance.
                return ((SubmittingLoaderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SubmittingLoaderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // Rethrows if the resumed result is a failure, before the dialog is touched.
                ResultKt.throwOnFailure(result);
                Dialog loaderToShow = activity.submittingLoader;
                if (loaderToShow != null) {
                    loaderToShow.show();
                    return Unit.INSTANCE;
                }
                // A null submittingLoader means the lateinit property was never set. This call
                // throws UninitializedPropertyAccessException, so the throw null below is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("submittingLoader");
                throw null;
            default:
                ResultKt.throwOnFailure(result);
                Dialog loaderToHide = activity.submittingLoader;
                if (loaderToHide != null) {
                    loaderToHide.hide();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("submittingLoader");
                throw null;
        }
    }
}
