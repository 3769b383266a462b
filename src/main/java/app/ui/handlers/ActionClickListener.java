/*
 * Dispatches a View click to one of several screens or widget helpers, chosen by the integer
 * action given at construction. The target is cast to whatever type that action expects. Actions 0
 * to 2 act as a back press on their activity, and action 3 starts the member-number SMS check.
 * Action 4 clears an edit field, 5 calls t() on its target, and 6 toggles password masking. Any
 * other value flips a card view. A mismatched action and target is not detected at construction;
 * it fails with a ClassCastException only when clicked.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeno.venues.activities.AboutActivity;
import com.taldeno.venues.activities.AttractorWebViewActivity;
import com.taldeno.venues.activities.GoogleWalletWebViewActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.cards.CardFlipHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases, and every other value
     * falls through to the card flip.
     */
    public final int action;
    /**
     * The object the selected branch casts and acts on; its runtime type must match the action.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) target;
                int aboutFlags = AboutActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.onBackPressed();
                return;
            case 1:
                AttractorWebViewActivity attractorWebViewActivity = (AttractorWebViewActivity) target;
                int attractorFlags = AttractorWebViewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(attractorWebViewActivity, "this$0");
                attractorWebViewActivity.onBackPressed();
                return;
            case 2:
                GoogleWalletWebViewActivity googleWalletWebViewActivity = (GoogleWalletWebViewActivity) target;
                int walletFlags = GoogleWalletWebViewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(googleWalletWebViewActivity, "this$0");
                googleWalletWebViewActivity.onBackPressed();
                return;
            case 3:
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) target;
                int signUpFlags = PhoneSignUpActivity.NO_FLAGS;
                // The sign-up step proceeds only once the entered membership number is at least
                // INITIAL_STEP characters long. Shorter input makes the click do nothing.
                if (phoneSignUpActivity.membershipNumber.length() >= phoneSignUpActivity.INITIAL_STEP) {
                    phoneSignUpActivity.showLoadingMessage("Checking Member Number");
                    phoneSignUpActivity.sendSmsCode();
                    return;
                }
                return;
            case 4:
                q6.d_2 clearTextDelegate = (q6.d_2) target;
                // With no edit text attached, the click does nothing and p() is not called.
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText can return null; the field is cleared only when it is not.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.p();
                    return;
                }
                return;
            case 5:
                ((q6.j_2) target).t();
                return;
            case 6:
                q6.t_2 passwordToggleDelegate = (q6.t_2) target;
                TextView textView = passwordToggleDelegate.f;
                if (textView != null) {
                    // The cursor position is read before the transformation changes, so the cursor
                    // can be put back where it was afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordToggleDelegate.f;
                    // Masked text is unmasked. Anything else, including text with a different
                    // transformation, gets the password mask.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no cursor, so only a real position
                    // is restored.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.p();
                    return;
                }
                return;
            default:
                // Any action outside 0 to 6 lands here. The target must be a CardFlipHolder whose
                // flipView is an EasyFlipView.
                CardFlipHolder flipCardBinding = (CardFlipHolder) target;
                Intrinsics.checkNotNullParameter(flipCardBinding, "$this_apply");
                ((EasyFlipView) flipCardBinding.flipView).flipTheView();
                return;
        }
    }
}
