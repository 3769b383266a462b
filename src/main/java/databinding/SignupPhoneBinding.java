package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taldeno.venues.caloundra.R;

/** The sign-up screen's binding under the name the screen inflates; the views are ActivityPhoneSignUpBinding's. */
public final class SignupPhoneBinding extends ActivityPhoneSignUpBinding {
    private SignupPhoneBinding(RelativeLayout root) {
        super(root);
    }

    public static SignupPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signup_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SignupPhoneBinding((RelativeLayout) root);
    }
}
