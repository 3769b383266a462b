/*
 * Drives a phone sign-up screen whose current step is held in inputType and whose steps include
 * the mobile number and the SMS code. onCreate loads the installation id, clears the stored user
 * data, styles the views and wires up the keypad, the code field and the membership button. On
 * every layout pass, the step scroller moves to the page of the current step. Each server check
 * runs as an RxJava Single on the io scheduler and passes its result, on the main thread, to
 * handler objects bound to this activity. One shared status container is attached to show a
 * loading or error message and detached to hide it, and config events refresh the banners while
 * the activity is started.
 */
package com.taldeno.venues.activities.signup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.forEach
import base.BaseActivity
import app.core.TaggedHolder
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorInt
import com.taldeno.venues.caloundra.R
import com.taldeno.venues.preferences.UserPref.INSTANCE as UserPref
import com.taldeno.venues.preferences.VenueConfigPref.INSTANCE as VenueConfigPref
import com.taldeno.venues.rest.request.SendSmsUserRequestBody
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody
import databinding.ActivityPhoneSignUpBinding
import app.device.ConnectivityLiveData
import app.dispatch.TaskDispatcher
import app.signup.SendSmsResponseHandler
import app.signup.VerifyPhoneHandler
import app.ui.handlers.ActionClickListener
import app.ui.handlers.LayoutReadyListener
import app.ui.handlers.RequestExecutionCallable
import app.device.InstallationStore
import events.ConfigUpdatedEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.RandomAccessFile
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import provider.AppProvider
import app.signup.SignUpStep
import app.signup.TouchBlocker
import statusbar.WindowStyler
import viewext.isAttachedTo
import viewext.setVisibleAnimated

class PhoneSignUpActivity : BaseActivity() {

    lateinit var binding : ActivityPhoneSignUpBinding
    /**
     * onCreate detaches this from the layout. The show and hide methods attach it at child index 2
     * of clSignUpContainer and remove it again, so it must be assigned before any of them runs.
     */
    lateinit var statusMessageContainer: FrameLayout

    override val layoutId: Int
        get() = R.layout.activity_signup_phone

    override fun getShowsHomeAsUp(): Boolean = true

    /**
     * onActivityResult matches this request code before reading an SMS from the result intent;
     * results with other codes go only to the superclass.
     */
    val SMS_REQUEST_CODE = 1051

    @JvmField
    val PHONE_NOT_FOUND_MESSAGE = "Apologies, your mobile number is not on record.\nPlease see Reception Staff at Club"
    @JvmField
    val MEMBERSHIP_MISMATCH_MESSAGE = "Apologies, this phone number does not match the provided membership number. Please see Reception Staff at Club"
    @JvmField
    val WRONG_SMS_CODE_MESSAGE = "Sorry, the SMS code was incorrect, please try again"

    val HINT_REQUEST_CODE = 1

    // The continue button shows once the membership number has this many digits.
    @JvmField val INITIAL_STEP = 6

    /**
     * Built by SmsRetriever.getClient on first access, once the activity context exists.
     */
    private val smsRetrieverClient by lazy { SmsRetriever.getClient(this) }

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * The same PhoneNumberUtil singleton as phoneNumberUtil, exposed as a JVM field under another
     * name.
     */
    @JvmField val apiClient = phoneNumberUtil

    // The connectivity state the banner follows, made on first use.
    @JvmField val subscriptionHolder = lazy { ConnectivityLiveData(applicationContext) }

    @JvmField
    var inputType = SignUpStep.MOBILE_NUMBER

    @JvmField
    var mobileNumber: String = ""
    @JvmField
    var membershipNumber: String = ""
    @JvmField
    var smsCode: String = ""

    /**
     * A two-letter region code, the form PhoneNumberUtil takes when parsing national numbers.
     */
    @JvmField
    val countryCode = "AU"

    // Every keypad press first clears a message left from the previous request.
    fun onKeypadInput() {
        hideStatusMessage()
    }

    fun sendSmsCode(){
        // Unlike the verify calls, this shows no loading message; the body pairs the mobile number
        // stored in UserPref with the membership number entered on this screen.
        val call = venueApi.startSmsSignUp(SendSmsUserRequestBody(UserPref.mobileNumber, membershipNumber))
        // fromCallable defers the network call until subscribe. The call runs on an io thread and
        // the result is observed on the main thread, so the handlers may touch views.
        val single = Single.fromCallable(RequestExecutionCallable(call, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The first dispatcher receives the success value and the second receives the error; each
        // wraps a handler bound to this activity.
        single.subscribe(TaskDispatcher(SendSmsResponseHandler(this, 0), 24), TaskDispatcher(SendSmsResponseHandler(this, 1), 25))
    }

    fun verifySmsCode() {
        showLoadingMessage("Checking SMS Code")
        // Reads the mobile number and user id from UserPref at call time. Because onCreate empties
        // both, they hold only what was stored after this screen opened.
        val call = venueApi.verifySmsSignUp(VerifySmsSignUpRequestBody(UserPref.mobileNumber, UserPref.userId2, smsCode))
        val single = Single.fromCallable(RequestExecutionCallable(call, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The code goes on to the PIN screen, which sends it again with the new PIN.
        single.subscribe(TaskDispatcher(VerifyPhoneHandler(this, smsCode, 1), 28), TaskDispatcher(SendSmsResponseHandler(this, 3), 29))
    }

    fun verifyPhoneNumber(phone: String){
        showLoadingMessage("Checking Mobile Number")
        val call = venueApi.verifyPhoneNumber(VerifyPhoneNumberRequestBody(phone))
        val single = Single.fromCallable(RequestExecutionCallable(call, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The checked number is passed to the success handler so that it keeps the number that was
        // sent.
        single.subscribe(TaskDispatcher(VerifyPhoneHandler(this, phone, 0), 26), TaskDispatcher(SendSmsResponseHandler(this, 2), 27))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // This is the key of the message text in an SMS Retriever result intent; a missing
                // extra or a result other than OK leaves the field untouched.
                val message = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                if (message != null) {
                    // pull the 6-digit code out of the received SMS
                    val pattern = "(|^)\\d{6}"
                    // find takes the first run of six digits anywhere in the text, and group(0) is
                    // that whole run. For example, "Your code is 482913." gives "482913", and
                    // "12345678" gives "123456".
                    val r = Pattern.compile(pattern)
                    val m = r.matcher(message)
                    if (m.find( )) {
                        m.group(0)?.let {
                            smsCode = it
                            // Writing the field goes through the same TextWatcher as typing, so
                            // smsCode is set again there.
                            binding.smsCodeEntryView.setText(smsCode)
                        }
                    }
                }
            }
        }

    }

    fun hideStatusMessage(){
        // Both panels are zeroed before detaching, so a later attach starts from a known state and
        // raises only its own panel.
        binding.llErrorView.alpha = 0f
        binding.llLoadingView.alpha = 0f
        // Removing only when attached keeps repeated calls harmless.
        if (binding.clSignUpContainer.isAttachedTo(statusMessageContainer)){
            binding.clSignUpContainer.removeView(statusMessageContainer)
        }
    }

    fun showLoadingMessage(message: String){
        binding.llErrorView.alpha = 0f
        binding.llLoadingView.alpha = 1f
        binding.tvLoadingView.text = message
        // addView throws if the view already has a parent, so this check lets the method run
        // several times in a row.
        if (!binding.clSignUpContainer.isAttachedTo(statusMessageContainer)){
            binding.clSignUpContainer.addView(statusMessageContainer, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content comes from the inflated binding rather than from layoutId.
        binding = ActivityPhoneSignUpBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)


        WindowStyler.applyStatusBar(this, true, R.color.black_5)
        window.navigationBarColor = Color.TRANSPARENT
        // The light navigation bar flag is switched off only on API 26 and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = false
        }

        // read the installation id, creating its file when needed
        val appContext = AppProvider.instance().applicationContext
        // Locking on InstallationStore keeps other code that synchronizes on it from reading or
        // writing the file midway through these steps.
        synchronized(InstallationStore) {
            val file = File(appContext.filesDir, "INSTALLATION")
            try {
                InstallationStore.writeInstallationFile(file)
                val installationFile = RandomAccessFile(file, "r")
                // The buffer is sized from the file length; readFully fills it completely or
                // throws.
                val bytes = ByteArray(installationFile.length().toInt())
                installationFile.readFully(bytes)
                installationFile.close()
                InstallationStore.installationId = String(bytes, Charsets.UTF_8)
            } catch (e: Exception) {
                // Any IO failure is rethrown unchecked, so onCreate fails rather than continuing
                // without an id.
                throw RuntimeException(e)
            }
        }


        // clear the stored user id and mobile number
        UserPref.setUserId("")
        UserPref.mobileNumber = ""


        // sendSmsCode and the verify methods use venueApi, so none of them may run before this
        // point.
        val serviceContainer = AppProvider.serviceContainer()
        jobManager = serviceContainer.jobManagerProvider.get()
        venueApi = serviceContainer.venueApiProvider.get()
        cardApi = serviceContainer.cardApiProvider.get()


        binding.clSignUpContainer.setVisibleAnimated(false, true)
        // Every page gets UserPref.deviceWidth2 as its width.
        binding.hsvPageContainer.forEach{
            it.layoutParams.width = UserPref.deviceWidth2
        }

        val statusMessageColor = ContextCompat.getColor(this, R.color.venue_status_color)



        // Tints the spinner with the same status color used for the loading text.
        binding.prog2.indeterminateDrawable.setColorFilter(
            statusMessageColor, PorterDuff.Mode.SRC_IN)
        binding.tvLoadingView.setTextColor(statusMessageColor)

        binding.smsCodeEntryView.setTextColor(statusMessageColor)
        binding.smsCodeEntryView.setLineColor(statusMessageColor)


        val phoneIcon = IconicsDrawable(this, FontAwesome.Icon.faw_phone)
            .apply {
                colorInt = Color.BLACK
            }
        binding.etPhoneNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(phoneIcon,null,null,null)
        binding.etPhoneNumber.compoundDrawablePadding = b_2.j(12)


        val cardIcon = IconicsDrawable(this, FontAwesome.Icon.faw_address_card)
            .apply {
                colorInt = Color.BLACK
            }
        binding.etCmsPlayerId.setCompoundDrawablesRelativeWithIntrinsicBounds(cardIcon,null,null,null)
        binding.etCmsPlayerId.compoundDrawablePadding = b_2.j(12)



        val logoParams = binding.signUpLogo.layoutParams as ViewGroup.MarginLayoutParams
        // getIdentifier returns 0 when the dimension is not found, which gives a zero margin;
        // otherwise the logo is pushed down by the status bar height.
        logoParams.topMargin = resources.getIdentifier("status_bar_height", "dimen", "android").let {
            if (it > 0) resources.getDimensionPixelSize(it)
            else 0
        }
        binding.signUpLogo.layoutParams = logoParams


        statusMessageContainer = binding.llStatusMessageContainer
        // The container starts detached, so no message shows until showLoadingMessage or
        // showErrorMessage attaches it.
        binding.clSignUpContainer.removeView(statusMessageContainer)

        binding.tvMobileSignUp.setText("Sign in using your mobile number registered" + "\n" + "with Bayside Leisure Centre")
        binding.etPhoneNumber.setOnTouchListener(TouchBlocker())
        binding.etCmsPlayerId.setOnTouchListener(TouchBlocker())

        // The mobile number is checked from the keypad once it is valid; the button sends the
        // membership number.
        binding.btnVerifyCmsPlayerId.setOnClickListener(ActionClickListener(this, 3))
        binding.smsCodeEntryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives an empty string.
                smsCode = s?.toString().orEmpty()
                // A complete code is checked at once, whether typed or read from the SMS.
                if (inputType == SignUpStep.SMS_CODE && smsCode.length == 6) {
                    verifySmsCode()
                }
            }
        })


        // Digits go to the field of the current step; the right aux key deletes.
        binding.numberKeyboard.setListener(TaggedHolder(13, this, binding))



        // keep the step scroller on the page of the current step after layout passes
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // For example, ordinal 2 with a scroller width of 1080 scrolls to x 2160. Because this
            // runs on every global layout, a step change shows after the next layout pass.
            binding.hsvSignUpStep.scrollTo(inputType.ordinal * binding.hsvSignUpStep.width, 0)
        }



        binding.topBannerMessage.setText(VenueConfigPref.topBannerMessage2)
        binding.networkConfigHeader.setText(VenueConfigPref.middleBannerHeader2)
        binding.networkConfigMessage.setText(VenueConfigPref.middleBannerMessage2)

        binding.contentView.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(binding, this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means config events reach this
        // activity only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConfigUpdatedEvent) {
        binding.topBannerMessage.setText(VenueConfigPref.topBannerMessage2)
        binding.networkConfigHeader.setText(VenueConfigPref.middleBannerHeader2)
        binding.networkConfigMessage.setText(VenueConfigPref.middleBannerMessage2)
    }


    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun showErrorMessage(signUpActivity: PhoneSignUpActivity, message: String) {
            signUpActivity.binding.llErrorView.alpha = 1f
            signUpActivity.binding.llLoadingView.alpha = 0f
            signUpActivity.binding.tvErrorView.setText(message)
            if (!signUpActivity.binding.clSignUpContainer.isAttachedTo(signUpActivity.statusMessageContainer)){
                signUpActivity.binding.clSignUpContainer.addView(signUpActivity.statusMessageContainer, 2)
            }
        }
    }



}
