package callbacks;

import android.content.Intent;
import android.view.View;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.signup.PinActivity;

import app.views.PromotionsLayoutBinding;

/**
 * Runs when the home screen's fade-out ends. Kind 12 hides the faded layout and hands the member
 * back to the PIN screen, closing the home screen.
 */
public final class FadeOutEndAction implements Runnable {
    public final int kind;
    public final PromotionsLayoutBinding binding;
    public final MainActivity activity;

    public FadeOutEndAction(int kind, PromotionsLayoutBinding binding, MainActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        binding.root.setVisibility(View.GONE);
        activity.fadeInFinished = false;
        Intent intent = new Intent(activity, PinActivity.class);
        intent.putExtra("101", false);
        activity.startActivity(intent);
        activity.finish();
    }
}
