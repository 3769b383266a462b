/*
 * Shows the member card from stored UserPref and VenueConfigPref values. onCreate applies the
 * theme colours, sets the Google Wallet button's visibility and starts loading the card picture,
 * then refreshCard writes the text. Between onResume and onPause a Timer runs WindowFocusTask kind
 * 1. A new Timer is made on each resume because a cancelled Timer cannot take new tasks.
 */
package com.taldeno.venues.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;

import app.ui.handlers.MembershipCardClickListener;
import app.ui.handlers.WindowFocusTask;
import base.BaseActivity;
import provider.AppProvider;
import theme.MembershipCardThemeType;

/**
 * The member's card: name, member number, tier and the card picture on the venue's card theme,
 * with a clock refreshed every second while the screen shows. Google Wallet opens the card's
 * download page when the venue offers it.
 */
public final class MembershipCardActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int initFlag = 0;

    /**
     * Null until the first onResume, and replaced on every resume after the previous one is
     * cancelled in onPause.
     */
    private Timer refreshTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_membership_card;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCardApi(AppProvider.serviceContainer().cardApiProvider.get());
        findViewById(R.id.backButton).setOnClickListener(new MembershipCardClickListener(this, 0));
        View walletButton = findViewById(R.id.googleWalletButton);
        walletButton.setOnClickListener(new MembershipCardClickListener(this, 1));
        // Off in the venue config hides the button with GONE, so it takes no space in the layout.
        boolean downloadable = (Boolean) VenueConfigPref.enableDigitalCardDownloadProperty.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[8]);
        walletButton.setVisibility(downloadable ? View.VISIBLE : View.GONE);

        String theme = (String) VenueConfigPref.membershipCardThemeProperty.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[3]);
        // The comparison starts from the enum name, so a null theme is handled: any value other
        // than "WHITE", null included, gives the dark card with white text.
        boolean white = MembershipCardThemeType.WHITE.name().equals(theme);
        ((CardView) findViewById(R.id.cardView)).setCardBackgroundColor(white ? Color.WHITE : getResources().getColor(R.color.card_dark));
        // Text takes the opposite colour to the card: dark text on white, white text on dark.
        int textColor = white ? getResources().getColor(R.color.card_dark) : Color.WHITE;
        ((TextView) findViewById(R.id.memberName)).setTextColor(textColor);
        ((TextView) findViewById(R.id.memberNumber)).setTextColor(textColor);
        ((TextView) findViewById(R.id.tierText)).setTextColor(textColor);
        ((TextView) findViewById(R.id.cardTime)).setTextColor(textColor);
        String cardImage = (String) UserPref.digitalMemberCardProperty.getValue(UserPref.INSTANCE, UserPref.properties[14]);
        // Picasso rejects an empty path, so a null or empty picture address leaves the image view
        // as the layout defines it.
        if (cardImage != null && !cardImage.isEmpty()) {
            Picasso.get().load(cardImage).into((ImageView) findViewById(R.id.cardImage));
        }
        // Fills the text right away, so the screen does not wait for the first timer tick one
        // second after resume.
        refreshCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTimer = new Timer();
        // First run after 1000 ms, then every 1000 ms; the task runs on the Timer's own thread,
        // not the UI thread.
        refreshTimer.schedule(new WindowFocusTask(this, 1), 1000L, 1000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops further runs while the screen is not in the foreground; onResume
        // creates the next Timer.
        refreshTimer.cancel();
    }

    /** Shows the stored member details and the current time, so the card reads as live. */
    public final void refreshCard() {
        UserPref user = UserPref.INSTANCE;
        String firstName = (String) UserPref.firstNameProperty.getValue(user, UserPref.properties[3]);
        String lastName = (String) UserPref.lastNameProperty.getValue(user, UserPref.properties[4]);
        ((TextView) findViewById(R.id.memberName)).setText(firstName + " " + lastName);
        ((TextView) findViewById(R.id.memberNumber)).setText((String) UserPref.playerAccountNumProperty.getValue(user, UserPref.properties[1]));
        ((TextView) findViewById(R.id.tierText)).setText((String) UserPref.tierLevelTextProperty.getValue(user, UserPref.properties[11]));
        ((TextView) findViewById(R.id.cardTime)).setText(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date()));
    }
}
