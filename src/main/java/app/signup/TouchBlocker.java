/*
 * Touch listener that consumes every event, so touches on the view it is set on go no further.
 */
package app.signup;

import android.view.MotionEvent;
import android.view.View;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;

public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int noFlags = PhoneSignUpActivity.NO_FLAGS;
        return true; // consume the event
    }
}
