/*
 * One-shot global-layout listener that runs after the screen's view has been laid out. It removes
 * itself and then wires the connectivity banner for the screen chosen by mode: 0 for the main
 * promotions layout, 1 for phone sign-up, and any other value for the PIN screen. owner is that
 * screen's view binding and target its activity, and both must match the mode. The PIN branch also
 * starts an entry animation that needs the container's laid-out position.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

import app.device.ConnectivityLiveData;
import base.BaseActivity;
import databinding.ActivityPhoneSignUpBinding;
import app.pin.PinBinding;
import app.util.ViewUtils;
import app.views.PromotionsLayoutBinding;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object owner;
    public final BaseActivity target;

    public LayoutReadyListener(Object owner, BaseActivity target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                PromotionsLayoutBinding promotionsLayoutBinding = (PromotionsLayoutBinding) owner;
                ((ConstraintLayout) promotionsLayoutBinding.rootLayout).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainActivity mainActivity = (MainActivity) target;
                // Each branch passes the activity, its current ConnectivityLiveData value and the
                // binding's banner layout and content views to the same helper.
                ViewUtils.bindConnectivityBanner(mainActivity, (ConnectivityLiveData) mainActivity.connectivityLiveData.getValue(), (RelativeLayout) promotionsLayoutBinding.bannerLayout, (RelativeLayout) promotionsLayoutBinding.bannerContent);
                return;
            case 1:
                ActivityPhoneSignUpBinding phoneSignUpBinding = (ActivityPhoneSignUpBinding) owner;
                phoneSignUpBinding.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) target;
                // Sign-up reads its connectivity value through subscriptionHolder rather than
                // connectivityLiveData.
                ViewUtils.bindConnectivityBanner(phoneSignUpActivity, (ConnectivityLiveData) phoneSignUpActivity.subscriptionHolder.getValue(), phoneSignUpBinding.bannerLayout, phoneSignUpBinding.bannerContent);
                return;
            default:
                PinBinding pinBinding = (PinBinding) owner;
                View pinContainer = pinBinding.pinContainer;
                pinContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PinActivity pinActivity = (PinActivity) target;
                ViewUtils.bindConnectivityBanner(pinActivity, (ConnectivityLiveData) pinActivity.connectivityLiveData.getValue(), pinBinding.bannerLayout, pinBinding.bannerContent);
                // getY is only meaningful after layout. The container starts 30% of its top offset
                // higher up; at y=200 it begins at translationY -60 and slides back to 0 over one
                // second.
                pinContainer.setTranslationY((-pinContainer.getY()) * 0.3f);
                ObjectAnimator.ofFloat(pinContainer, View.ALPHA, 1.0f).setDuration(300).start();
                // ViewPropertyAnimator starts on its own on the next frame, so these animate()
                // chains need no start(). The staggered durations bring in the container, footer
                // and header at different paces.
                pinContainer.animate().translationY(0.0f).setDuration(1000);
                pinBinding.headerView.animate().alpha(1.0f).setDuration(2000);
                pinBinding.footerView.animate().alpha(1.0f).setDuration(1000);
                return;
        }
    }
}
