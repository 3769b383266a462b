/*
 * Runs one of three short coroutine bodies chosen by mode: 0 fades the promotions layout root in,
 * 1 fades it out and hands off to an end action, and 2 tests a screen state against a reference
 * state. Callers go through invoke, which uses create to build a fresh instance bound to the new
 * continuation and then runs invokeSuspend once. None of the bodies suspends, so each run
 * completes within that single call.
 */
package app.ui.handlers;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.taldeno.venues.activities.MainActivity;

import app.views.PromotionsLayoutBinding;
import callbacks.FadeOutEndAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screens.ErrorState;
import screens.LoadingState;
import screens.ScreenState;

public final class FadeAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body to run; create passes it to the new instance unchanged, so a copy always
     * runs the same branch as its source.
     */
    public final int mode;
    /**
     * Holds the layout binding for modes 0 and 1; for mode 2 it starts null and create fills it
     * with the state passed to invoke.
     */
    public Object state;
    /**
     * The activity that supplies fade settings in modes 0 and 1, or the reference screen state in
     * mode 2.
     */
    public final Object target;

    public FadeAnimationCoroutine(PromotionsLayoutBinding binding, MainActivity mainActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.state = binding;
        this.target = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        Object obj2 = this.target;
        Object obj3 = this.state;
        switch (i) {
            case 0:
                return new FadeAnimationCoroutine((PromotionsLayoutBinding) obj3, (MainActivity) obj2, continuation, 0);
            case 1:
                return new FadeAnimationCoroutine((PromotionsLayoutBinding) obj3, (MainActivity) obj2, continuation, 1);
            default:
                // Mode 2 stores its argument as the state to test, while modes 0 and 1 ignore the
                // argument, which is the coroutine scope.
                FadeAnimationCoroutine fadeAnimationCoroutine = new FadeAnimationCoroutine((ScreenState) obj2, continuation);
                fadeAnimationCoroutine.state = obj;
                return fadeAnimationCoroutine;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 discard what the body returns and always report Unit to the
                // caller.
                FadeAnimationCoroutine fadeAnimationCoroutine = (FadeAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                fadeAnimationCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                FadeAnimationCoroutine fadeAnimationCoroutine2 = (FadeAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                fadeAnimationCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                // Mode 2 returns the body's Boolean instead, so invoke yields TRUE or FALSE here
                // rather than Unit.
                obj3 = ((FadeAnimationCoroutine) create((ScreenState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return obj3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        boolean z = true;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Fade the layout in.
                ResultKt.throwOnFailure(result);
                PromotionsLayoutBinding binding = (PromotionsLayoutBinding) this.state;
                RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                // Alpha is set to zero before the view becomes visible (0 is VISIBLE), so the view
                // never shows at full opacity before the animation starts.
                relativeLayout.setAlpha(0.0f);
                relativeLayout.setVisibility(0);
                ViewPropertyAnimator alpha = ((RelativeLayout) binding.root).animate().alpha(1.0f);
                Intrinsics.checkNotNullExpressionValue(alpha, "alpha(...)");
                // The duration is read from the activity each time this runs, so a change to
                // fadeDuration applies to the next fade-in.
                alpha.setDuration(((MainActivity) obj).fadeDuration);
                alpha.setInterpolator(new AccelerateDecelerateInterpolator());
                ((MainActivity) obj).fadeInFinished = true;
                // The activity flag is raised before start, so it records that the fade-in was
                // launched, not that it has finished.
                alpha.start();
                return unit;
            case 1:
                // Fade the layout out.
                ResultKt.throwOnFailure(result);
                PromotionsLayoutBinding binding2 = (PromotionsLayoutBinding) this.state;
                ViewPropertyAnimator alpha2 = ((RelativeLayout) binding2.root).animate().alpha(0.0f);
                Intrinsics.checkNotNullExpressionValue(alpha2, "alpha(...)");
                // Unlike the fade-in, the fade-out length is fixed at 500 ms and ignores the
                // activity's fadeDuration.
                alpha2.setDuration(500L);
                alpha2.setInterpolator(new AccelerateDecelerateInterpolator());
                // The end action gets the binding and the activity and runs after the fade to zero
                // alpha ends, not when start is called.
                alpha2.withEndAction(new FadeOutEndAction(12, binding2, (MainActivity) obj));
                alpha2.start();
                return unit;
            default:
                // True only while the given state is the current one and that is neither a loading nor an error state.
                ResultKt.throwOnFailure(result);
                ScreenState screenState = (ScreenState) this.state;
                ScreenState screenState2 = (ScreenState) obj;
                if (screenState2 instanceof LoadingState) {
                    return Boolean.FALSE;
                }
                if (screenState2 instanceof ErrorState) {
                    return Boolean.FALSE;
                }
                // The check compares identity, not equals, so two distinct but equal state objects
                // give FALSE. For example, a target and state that are the same non-loading,
                // non-error instance give TRUE, and a LoadingState target gives FALSE whatever the
                // state is.
                if (screenState != screenState2) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    /**
     * Mode 2 constructor; state stays null here and is set by create before invokeSuspend reads
     * it.
     */
    public FadeAnimationCoroutine(ScreenState screenState, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.target = screenState;
    }
}
