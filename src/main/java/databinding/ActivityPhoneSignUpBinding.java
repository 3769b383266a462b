/*
 * Inflates the activity_signup_phone layout and looks up its views once, so the phone sign-up
 * screen reaches them through final fields instead of repeated lookups. inflate is the only way
 * in. It builds the view tree, attaches it to the parent when asked, and hands the root to the
 * private constructor, which resolves each id with findViewById against that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.google.android.material.textfield.TextInputEditText;
import com.taldeno.venues.caloundra.R;

/** Views of activity_signup_phone. */
public final class ActivityPhoneSignUpBinding {
    public final RelativeLayout rootView;
    /**
     * Same object as rootView: the layout's root itself serves as the content view.
     */
    public final RelativeLayout contentView;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerContent;
    public final TextView topBannerMessage;
    public final TextView networkConfigHeader;
    public final TextView networkConfigMessage;
    public final ConstraintLayout clSignUpContainer;
    public final ImageView signUpLogo;
    public final TextView tvMobileSignUp;
    public final FrameLayout llStatusMessageContainer;
    public final LinearLayout llLoadingView;
    public final ProgressBar prog2;
    public final TextView tvLoadingView;
    public final LinearLayout llErrorView;
    public final TextView tvErrorView;
    public final HorizontalScrollView hsvSignUpStep;
    public final LinearLayout hsvPageContainer;
    public final TextInputEditText etPhoneNumber;
    public final TextInputEditText etCmsPlayerId;
    public final Button btnVerifyCmsPlayerId;
    public final PinView smsCodeEntryView;
    public final NumberKeyboard numberKeyboard;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a renamed id leaves its
     * field null rather than failing here.
     */
    private ActivityPhoneSignUpBinding(RelativeLayout root) {
        rootView = root;
        contentView = root;
        bannerLayout = root.findViewById(R.id.bannerLayout);
        bannerContent = root.findViewById(R.id.bannerContent);
        topBannerMessage = root.findViewById(R.id.topBannerMessage);
        networkConfigHeader = root.findViewById(R.id.networkConfigHeader);
        networkConfigMessage = root.findViewById(R.id.networkConfigMessage);
        clSignUpContainer = root.findViewById(R.id.clSignUpContainer);
        signUpLogo = root.findViewById(R.id.signUpLogo);
        tvMobileSignUp = root.findViewById(R.id.tvMobileSignUp);
        llStatusMessageContainer = root.findViewById(R.id.llStatusMessageContainer);
        llLoadingView = root.findViewById(R.id.llLoadingView);
        prog2 = root.findViewById(R.id.prog2);
        tvLoadingView = root.findViewById(R.id.tvLoadingView);
        llErrorView = root.findViewById(R.id.llErrorView);
        tvErrorView = root.findViewById(R.id.tvErrorView);
        hsvSignUpStep = root.findViewById(R.id.hsvSignUpStep);
        hsvPageContainer = root.findViewById(R.id.hsvPageContainer);
        etPhoneNumber = root.findViewById(R.id.etPhoneNumber);
        etCmsPlayerId = root.findViewById(R.id.etCmsPlayerId);
        btnVerifyCmsPlayerId = root.findViewById(R.id.btnVerifyCmsPlayerId);
        smsCodeEntryView = root.findViewById(R.id.smsCodeEntryView);
        numberKeyboard = root.findViewById(R.id.numberKeyboard);
    }

    public static ActivityPhoneSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout parameters;
        // attaching happens below, once, and only when asked.
        View root = inflater.inflate(R.layout.activity_signup_phone, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's top view must be a RelativeLayout; any other root type makes this cast
        // throw ClassCastException.
        return new ActivityPhoneSignUpBinding((RelativeLayout) root);
    }

    /**
     * Returns the same view as both the rootView and contentView fields.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
