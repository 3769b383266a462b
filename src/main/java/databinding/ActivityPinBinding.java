package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.pin.PinBinding;

import com.taldeno.venues.caloundra.R;

/** The PIN screen's binding under the name the keypad casts to; the views are PinBinding's. */
public final class ActivityPinBinding extends PinBinding {
    private ActivityPinBinding(RelativeLayout root) {
        super(root);
    }

    public static ActivityPinBinding inflate(LayoutInflater inflater) {
        return new ActivityPinBinding((RelativeLayout) inflater.inflate(R.layout.activity_pin, null, false));
    }
}
