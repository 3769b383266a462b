package app.pin;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.taldeno.venues.caloundra.R;

/** Views of activity_pin. */
public final class PinBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerContent;
    public final TextView networkConfigHeader;
    public final TextView networkConfigMessage;
    public final TextView headerView;
    public final LinearLayout pinContainer;
    public final PinView pinText;
    public final View loadingView;
    public final TextView errorView;
    public final LinearLayout footerView;
    public final NumberKeyboard numberKeyboard;

    private PinBinding(RelativeLayout root) {
        rootView = root;
        bannerLayout = root.findViewById(R.id.bannerLayout);
        bannerContent = root.findViewById(R.id.bannerContent);
        networkConfigHeader = root.findViewById(R.id.networkConfigHeader);
        networkConfigMessage = root.findViewById(R.id.networkConfigMessage);
        headerView = root.findViewById(R.id.headerView);
        pinContainer = root.findViewById(R.id.pinContainer);
        pinText = root.findViewById(R.id.pinText);
        loadingView = root.findViewById(R.id.loadingView);
        errorView = root.findViewById(R.id.errorView);
        footerView = root.findViewById(R.id.footerView);
        numberKeyboard = root.findViewById(R.id.numberKeyboard);
    }

    public static PinBinding inflate(LayoutInflater inflater) {
        return new PinBinding((RelativeLayout) inflater.inflate(R.layout.activity_pin, null, false));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
