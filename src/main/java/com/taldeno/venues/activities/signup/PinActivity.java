/*
 * Collects a four-digit PIN from the keypad and sends it either to complete sign-up or to log in,
 * depending on the intent extras read in onCreate. The pin field, not the text view, holds the
 * digits: any code that writes the text view sets pin first, and the text watcher submits once pin
 * has four characters. submitPin runs the call on an io thread and delivers the result to
 * callbacks on the main thread. Both static dialog helpers build the same biometric dialog through
 * showBiometricDialog and differ only in its message.
 */
package com.taldeno.venues.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LoginBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.Callable;

import app.core.TaggedHolder;
import app.device.ConnectivityLiveData;
import app.pin.PinBinding;
import app.signup.ForwardingCallback;
import app.signup.PinDialogClickListener;
import app.signup.PinVerifyHandler;
import app.task.ResultCallbackLambda;
import app.ui.handlers.LayoutReadyListener;
import app.ui.handlers.RequestExecutionCallable;
import base.BaseActivity;
import events.ConfigUpdatedEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import provider.AppProvider;
import retrofit2.Call;

/**
 * The PIN screen. Extra "101" tells a new member, who creates a PIN and completes sign-up with the
 * SMS code in extra "102", from a returning member, who logs in with the PIN. Four digits send the
 * request; the left keypad key tries biometric login.
 */
public final class PinActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Public, and also handed to the keypad listener and the response handlers when they are
     * built.
     */
    public PinBinding binding;
    /**
     * Holds the entered digits; it starts empty, and resetPinEntry empties it again.
     */
    public String pin = "";
    /** Set once signed in, so the biometric dialog's "not now" goes on into the app. */
    public boolean shouldContinue;
    /**
     * Built on the first read of the Lazy, from the application context rather than from the
     * activity.
     */
    public final Lazy<ConnectivityLiveData> connectivityLiveData = LazyKt.lazy(() -> new ConnectivityLiveData(getApplicationContext()));
    private boolean isNewMember;
    private String smsCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppProvider serviceContainer = AppProvider.serviceContainer();
        setJobManager(serviceContainer.jobManagerProvider.get());
        setVenueApi(serviceContainer.venueApiProvider.get());
        setCardApi(serviceContainer.cardApiProvider.get());

        // A missing extra reads as false, which sends submitPin down the login path.
        isNewMember = getIntent().getBooleanExtra("101", false);
        // Null when the extra is absent; only the sign-up request uses it.
        smsCode = getIntent().getStringExtra("102");
        binding.headerView.setText(isNewMember ? R.string.pin_create_header : R.string.pin_header);
        binding.numberKeyboard.setListener(new TaggedHolder(14, this, binding));
        binding.pinText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, but submits only when pin holds exactly four
                // characters; clearing the text while pin is empty sends nothing.
                if (pin.length() == 4) {
                    submitPin();
                }
            }
        });
        showBannerTexts();
        binding.pinContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(binding, this, 2));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so config updates reach this screen only
        // while it is visible; the call in onCreate already shows the texts current at creation.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread because the handler writes to text views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigUpdatedEvent event) {
        showBannerTexts();
    }

    private void showBannerTexts() {
        binding.networkConfigHeader.setText(VenueConfigPref.INSTANCE.getMiddleBannerHeader2());
        binding.networkConfigMessage.setText(VenueConfigPref.INSTANCE.getMiddleBannerMessage2());
    }

    /** A new member's PIN completes sign-up; a returning member's PIN logs in. */
    private void submitPin() {
        binding.errorView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        // The same stored user id goes to both requests.
        String userId = UserPref.INSTANCE.getUserId2();
        if (isNewMember) {
            // Reads the stored verification id through the property delegate; unboxing into int
            // fails if no value was stored, so sign-up needs the id saved beforehand.
            int verificationId = (Integer) UserPref.verificationIdProperty.getValue(UserPref.INSTANCE, UserPref.properties[23]);
            // The body carries the stored mobile number, the SMS code from the intent, the
            // verification id and the four-digit pin.
            Call call = getVenueApi().completeSmsSignUp(userId, new CompleteSignUpRequestBody(UserPref.INSTANCE.getMobileNumber(), smsCode, verificationId, pin));
            send(new RequestExecutionCallable(call, 5), new ForwardingCallback(new PinVerifyHandler(binding, this, pin), 0));
        } else {
            Call call = getVenueApi().login(userId, new LoginBody(pin));
            send(new RequestExecutionCallable(call, 4), new ForwardingCallback(new PinVerifyHandler(this, binding, pin), 2));
        }
    }

    private void send(Callable request, ForwardingCallback onResponse) {
        // Calling the callable runs the request on an io thread; the success callback and the
        // error callback both run on the main thread, where they can touch views.
        Single.fromCallable(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, new ForwardingCallback(new ResultCallbackLambda(this, 7), 1));
    }

    public void resetPinEntry() {
        // pin is cleared before the text, so the watcher sees length zero and submits nothing.
        pin = "";
        binding.pinText.setText(pin);
        hideLoading();
    }

    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    public void continueToApp() {
        startActivity(new Intent(this, MainActivity.class));
        // Removes this screen, so going back from the main screen does not return to PIN entry.
        finish();
    }

    /** The member chose biometric login in one of the two dialogs. */
    public void handleDialogChoice() {
        // The opt-in is stored before either branch, so it stays set even if the prompt that
        // follows is cancelled.
        UserPref.didOptInBiometricsProperty.setValue(UserPref.INSTANCE, UserPref.properties[19], Boolean.TRUE);
        // With the flag set, the member goes straight to the main screen instead of seeing the
        // prompt.
        if (shouldContinue) {
            continueToApp();
        } else {
            showBiometricPrompt();
        }
    }

    /** A successful check logs in with the PIN saved at the last login. */
    public void showBiometricPrompt() {
        // Callbacks run on the main executor, so the success handler can set the text view
        // directly.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                pin = UserPref.INSTANCE.getBiometricsUserPinCode2();
                // Setting the text after pin fires the watcher, which submits when the saved PIN
                // has four characters.
                binding.pinText.setText(pin);
            }
        });
        // Negative button text is required here because this prompt allows no device-credential
        // fallback.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_title))
                .setNegativeButtonText(getString(R.string.biometric_use_pin))
                .build());
    }

    public static void onSignedIn(PinActivity activity) {
        activity.shouldContinue = true;
    }

    /** After sign-up: offer biometric login, or go on into the app. */
    public static void promptBiometricSetup(PinActivity activity) {
        showBiometricDialog(activity, R.string.biometric_setup_message);
    }

    /** On the login screen, with a PIN saved but no opt-in yet. */
    public static void promptBiometricOptIn(PinActivity activity) {
        showBiometricDialog(activity, R.string.biometric_opt_in_message);
    }

    private static void showBiometricDialog(PinActivity activity, int message) {
        // Not cancelable, so the member must pick enable or not now, and each button gets a
        // PinDialogClickListener bound to this activity.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.biometric_title)
                .setMessage(message)
                .setPositiveButton(R.string.biometric_enable, new PinDialogClickListener(activity, 1))
                .setNegativeButton(R.string.biometric_not_now, new PinDialogClickListener(activity, 0))
                .setCancelable(false)
                .show();
    }
}
