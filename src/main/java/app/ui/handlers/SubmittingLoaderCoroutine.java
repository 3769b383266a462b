package app.ui.handlers;

import android.app.Dialog;

import com.taldeno.venues.activities.GameActivity;

/**
 * Coroutine body with two modes: 0 shows the submitting loader and any other mode hides it. create
 * keeps the mode, so fresh copies behave the same.
 */
public final class SubmittingLoaderCoroutine extends gb.h_2 implements mb.p_2 {
    public final int mode;
    public final GameActivity activity;

    public SubmittingLoaderCoroutine(GameActivity gameActivity, eb.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = gameActivity;
    }

    @Override
    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        switch (mode) {
            case 0:
                return new SubmittingLoaderCoroutine(activity, continuation, 0);
            default:
                return new SubmittingLoaderCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                // Each invoke builds a fresh instance bound to the given completion and runs it
                // immediately.
                return ((SubmittingLoaderCoroutine) create((wb.y_2) scope, (eb.d_2) completion)).invokeSuspend(bb.l_2.a);
            default:
                return ((SubmittingLoaderCoroutine) create((wb.y_2) scope, (eb.d_2) completion)).invokeSuspend(bb.l_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                y4.a_2.C(result);
                // An unassigned submittingLoader ends in a thrown exception rather than a silent
                // no-op.
                Dialog loaderToShow = activity.submittingLoader;
                if (loaderToShow != null) {
                    loaderToShow.show();
                    return bb.l_2.a;
                }
                nb.h_2.n("submittingLoader");
                throw null;
            default:
                y4.a_2.C(result);
                Dialog loaderToHide = activity.submittingLoader;
                if (loaderToHide != null) {
                    loaderToHide.hide();
                    return bb.l_2.a;
                }
                nb.h_2.n("submittingLoader");
                throw null;
        }
    }
}
