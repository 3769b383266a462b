/*
 * Packs six unrelated coroutine bodies into one SuspendLambda class, chosen by kind, and none of
 * them suspends. Kind 0 logs a failed remote config fetch, kind 1 tears down a WebView, kind 2
 * shows a location rationale dialog, kind 3 refreshes a membership card, kind 4 routes the splash
 * screen onward, and any other kind acts on a PagerViewModel. create rebuilds a task of the same
 * kind and invoke runs its body at once.
 */
package app.session;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import alerts.AlertBuilder;
import alerts.AlertParams;
import app.anim.AnimationRange;
import app.core.TaggedHolder;
import app.ui.handlers.DialogClickHandler;
import app.ui.handlers.DismissClickListener;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.activities.signup.SplashActivity;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.pager.PagerViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SessionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the target object for the kind; kinds 1 to 5 set it in the constructor, while kind 0
     * gets its message string in create.
     */
    public Object $context;
    /**
     * Picks the branch in create, invoke and invokeSuspend; any value outside 0 to 4 takes the
     * default branch, which treats the context as a PagerViewModel.
     */
    public final int kind;

    /**
     * Builds a kind 0 task with the given arity and no context yet.
     */
    public SessionTask(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    /**
     * Builds a task of kind i that always has arity 2 and keeps obj as its context.
     */
    public SessionTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$context = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 binds the incoming argument as its context. The other kinds ignore obj and copy
        // their existing context, cast to the type their body expects, so a context of the wrong
        // type fails here with a ClassCastException.
        switch (this.kind) {
            case 0:
                SessionTask sessionTask = new SessionTask(2, continuation);
                sessionTask.$context = obj;
                return sessionTask;
            case 1:
                return new SessionTask((TaggedHolder) this.$context, continuation, 1);
            case 2:
                return new SessionTask((MainActivity) this.$context, continuation, 2);
            case 3:
                return new SessionTask((MembershipCardActivity) this.$context, continuation, 3);
            case 4:
                return new SessionTask((SplashActivity) this.$context, continuation, 4);
            default:
                return new SessionTask((PagerViewModel) this.$context, continuation, 5);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch creates a fresh task and runs it straight away with Unit, so the receiver
        // itself is never run; kind 0 expects a String argument, the others a CoroutineScope.
        switch (this.kind) {
            case 0:
                SessionTask sessionTask = (SessionTask) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                sessionTask.invokeSuspend(unit);
                return unit;
            case 1:
                SessionTask sessionTask2 = (SessionTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                sessionTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SessionTask sessionTask3 = (SessionTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                sessionTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SessionTask sessionTask4 = (SessionTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                sessionTask4.invokeSuspend(unit4);
                return unit4;
            case 4:
                // Kind 4 returns invokeSuspend's result directly instead of a separate Unit; both
                // are Unit here.
                return ((SessionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                SessionTask sessionTask5 = (SessionTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                sessionTask5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The context string is appended to the message as the failure detail.
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.$context);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The pause script is queued before the JavaScript interface is removed and the
                // view destroyed; destroy comes last because the view must not be used afterwards.
                TaggedHolder taggedHolder = (TaggedHolder) this.$context;
                ((WebView) taggedHolder.second).evaluateJavascript("backgroundMusic.pause()", null);
                ((WebView) taggedHolder.second).removeJavascriptInterface("PEAndroid");
                ((WebView) taggedHolder.second).destroy();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) this.$context;
                int i = MainActivity.initFlag;
                // Builds the dialog on MainActivity with an AppCompat light dialog theme, taking
                // title and message from string resources.
                AlertBuilder alertBuilder = new AlertBuilder(mainActivity, R.style.Theme_AppCompat_Light_Dialog);
                AlertParams alertParams = (AlertParams) alertBuilder.params;
                alertParams.title = alertParams.context.getText(R.string.geo_rationale_title);
                alertParams.message = alertParams.context.getText(R.string.geo_rationale_msg);
                DismissClickListener dismissClickListener = new DismissClickListener(3);
                alertParams.negativeButtonText = "No Thanks";
                alertParams.negativeButtonListener = dismissClickListener;
                DialogClickHandler dialogClickHandler = new DialogClickHandler(mainActivity, 2);
                alertParams.positiveButtonText = "Enable Location";
                alertParams.positiveButtonListener = dialogClickHandler;
                // With cancel turned off, the two buttons are the user's way out of the dialog.
                alertParams.cancelable = false;
                alertBuilder.create().show();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                MembershipCardActivity membershipCardActivity = (MembershipCardActivity) this.$context;
                int i2 = MembershipCardActivity.initFlag;
                membershipCardActivity.refreshCard();
                return Unit.INSTANCE;
            case 4:
                SplashActivity splashActivity = (SplashActivity) this.$context;
                ResultKt.throwOnFailure(obj);
                int range = AnimationRange.value;
                // A user who has already signed up goes to PinActivity with extra "101" set to
                // false; anyone else goes to PhoneSignUpActivity.
                if (UserPref.INSTANCE.isSignedUp2()) {
                    Intent intent = new Intent(splashActivity, (Class<?>) PinActivity.class);
                    intent.putExtra("101", false);
                    // finish() only schedules the splash activity's removal, so startActivity
                    // after it still launches the next screen and the splash stays off the back
                    // stack.
                    splashActivity.finish();
                    splashActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(splashActivity, (Class<?>) PhoneSignUpActivity.class);
                    splashActivity.finish();
                    splashActivity.startActivity(intent2);
                }
                return Unit.INSTANCE;
            default:
                // Sets the visibility of progressView on the PagerViewModel's binding.
                ResultKt.throwOnFailure(obj);
                ((PagerViewModel) this.$context).getBinding().progressView.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
