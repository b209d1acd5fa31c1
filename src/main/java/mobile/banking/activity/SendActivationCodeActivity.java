/*
 * Shows an activation-code entry screen with the mobile number in a coloured hint, and optionally
 * reads the bank's SMS so the code fills itself in and is submitted. When the subclass's
 * isNeedAutomaticOTP is true and Play Services is available, it registers for the SMS Retriever
 * consent broadcast and starts a consent request per bank sender number. The consent intent goes
 * through an activity-result contract that pulls the code out of the configured templates. Without
 * Play Services it registers an SMS_RECEIVED receiver plus an app-private receiver that takes the
 * code from a "verificationCode" extra. The contract result and that extra both end in
 * setActivationCode, and onDestroy unregisters whatever the same branch registered. mobileNumber
 * and isMask are read in setupForm, so they must be set before it runs.
 */
package mobile.banking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.List;

import mob.banking.android.R;

import mobile.banking.compose.widgets.selectcomponent.SMSRetrieverActivityResultContract;
import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver;
import mobile.banking.sms.OTPSMSReceiver;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.AppHelper;
import mobile.banking.util.Log;
import mobile.banking.util.MobileUtil;
import mobile.banking.util.PlayServicesUtil;
import mobile.banking.util.StandardizeNumberUtil;
import mobile.banking.util.AppUtils;

public abstract class SendActivationCodeActivity extends
        TransactionWithSubTypeActivity implements View.OnClickListener {
    protected final static int MAX_ACTIVATION_KEY_LENGTH = 10;
    protected final static int MIN_ACTIVATION_KEY_LENGTH = 5;
    EditText activationCode;
    TextView activationConfirmHint;
    TextView firstHint;
    TextView secondHint;
    TextView textViewEnterCodeAfterReceive;
    SmsRetrieverClient smsRetrieverClient;
    private OTPSMSReceiver otpSmsReceiver;
    protected boolean isMask;
    protected String mobileNumber;
    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * activity starts, which AndroidX requires. The contract gets both activation SMS templates to
     * extract the code from the consented message. Only a result with text is passed on, so a
     * cancelled or unmatched consent does nothing.
     */
    private final ActivityResultLauncher<Intent> smsVerificationLauncher = registerForActivityResult(
            new SMSRetrieverActivityResultContract(List.of(AndroidAppConfig.INSTANCE.getActivationCoreSMSTemplate(), AndroidAppConfig.INSTANCE.getActivationShahkarSMSTemplate())),
            result -> {
                if (AppUtils.hasText(result))
                    setActivationCode(result);
            }
    );
    /**
     * Bridges the consent broadcast to the launcher: the receiver hands over the consent intent,
     * and launching it shows the system consent dialog. The callback returns null only because its
     * functional type needs a return value.
     */
    SMSVerificationReceiver smsListener = new SMSVerificationReceiver(intent -> {
        smsVerificationLauncher.launch(intent);
        return null;
    });

    /**
     * Entry point for every automatically read code. Filling the field and then clicking OK
     * submits it without user input. A null code is ignored, and any exception is logged rather
     * than propagated to the receiver that called in.
     */
    public void setActivationCode(String code) {
        try {
            if (code != null) {
                activationCode.setText(code);
                // callOnClick runs okButton's click listener synchronously, exactly as a tap
                // would.
                okButton.callOnClick();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setActivationCode", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void initForm() {
        try {
            setContentView(R.layout.activity_activation_code_confirm);
            okButton = (Button) findViewById(R.id.activationCodeConfirm);
            activationCode = (EditText) findViewById(R.id.activationCode);
            activationConfirmHint = (TextView) findViewById(R.id.activationConfirmHint);
            secondHint = (TextView) findViewById(R.id.second);
            firstHint = (TextView) findViewById(R.id.first);
            textViewEnterCodeAfterReceive = (TextView) findViewById(R.id.textViewEnterCodeAfterReceive);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        String maskMobileNumber;
        try {
            maskMobileNumber = AppHelper.maskCardNumber(getMobileNumber(), isMask);
            // Masked or automatic mode shows the two extra hint lines, and the hint text is just
            // the coloured number. Otherwise the hints are hidden and the number is embedded in
            // the activation_Alert11 message.
            if (isMask || isNeedAutomaticOTP()) {
                showHints();
                // Replacing the whole string with itself wrapped in a font tag simply colours the
                // entire number. Html.fromHtml then renders that colour.
                String mobileHint = maskMobileNumber.replace(maskMobileNumber, "<font color='#ff7d27'>" + maskMobileNumber + "</font>");
                activationConfirmHint.setText(Html.fromHtml(mobileHint));

            } else {
                hideHints();
                String mobileHint = String.format(getString(R.string.activation_Alert11), maskMobileNumber);
                // Colours only the number's occurrence inside the formatted sentence. The %s in
                // activation_Alert11 is where it was inserted.
                mobileHint = mobileHint.replace(maskMobileNumber, "<font color='#ff7d27'>" + maskMobileNumber + "</font>");
                activationConfirmHint.setText(Html.fromHtml(mobileHint));
            }
            // Automatic mode locks the input field and starts listening. The code can then arrive
            // only through setActivationCode.
            if (isNeedAutomaticOTP()) {
                initialViews();
                setSmsReceiver();
            }
        } catch (Exception e) {
            // Fallback when the masked or formatted hint could not be built. It shows a plain
            // sentence with the raw number, and in automatic mode it hides the hint entirely.
            try {
                hideHints();
                activationConfirmHint.setText(getAlternativeConfirmationHint());
                if (isNeedAutomaticOTP()) {
                    activationConfirmHint.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                Log.e(null, ex.getMessage());
            }
        }
    }

    /**
     * Plain text with no markup and no masking: activation_Alert7, the number, then
     * activation_Alert10, separated by single spaces.
     */
    private String getAlternativeConfirmationHint() {
        return getResources().getString(R.string.activation_Alert7) + " "
                + getMobileNumber() + " "
                + getResources().getString(R.string.activation_Alert10);
    }

    private void hideHints() {
        firstHint.setVisibility(View.GONE);
        secondHint.setVisibility(View.GONE);
    }

    private void showHints() {
        firstHint.setVisibility(View.VISIBLE);
        secondHint.setVisibility(View.VISIBLE);
    }

    protected void setSmsReceiver() {
        try {
            if (isGooglePlayServicesAvailable()) {
                smsRetrieverClient = SmsRetriever.getClient(this);
                // The permission argument limits delivery to senders holding the Play Services
                // SEND permission. The receiver is exported because the broadcast comes from Play
                // Services, a different app.
                registerReceiver(smsListener, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
                // startSmsUserConsent takes one sender. Each number returned for the configured
                // bank senders therefore gets its own consent request.
                StandardizeNumberUtil.INSTANCE.getPossibleSMSNumbers(AndroidAppConfig.INSTANCE.getBankSMSNumbers())
                        .forEach((smsNumber) -> {
                            smsRetrieverClient.startSmsUserConsent(smsNumber);
                        });
            } else {
                IntentFilter filter;
                // A reference to this receiver is kept so onDestroy can unregister it.
                otpSmsReceiver = new OTPSMSReceiver();
                registerReceiver(otpSmsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
                filter = new IntentFilter(getDisplayMessageAction());
                // Not exported, so only broadcasts from this app's own package reach
                // mHandleMessageReceiver. ContextCompat applies the flag on every API level.
                ContextCompat.registerReceiver(this, mHandleMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setSmsReceiver", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private String getDisplayMessageAction() {
        // The action is the package name plus a fixed suffix, e.g. package "a.b" gives
        // "a.b.CodeSmsReceived". It is therefore unique to this app.
        String action = getPackageName() + ".CodeSmsReceived";
        Log.d(null, action);
        return action;
    }

    /**
     * Disabling, defocusing and making the field unclickable stops manual typing in automatic
     * mode. setText still works on a disabled field, so setActivationCode can fill it.
     */
    protected void initialViews() {
        try {
            showHints();
            textViewEnterCodeAfterReceive.setVisibility(View.GONE);
            activationCode.setEnabled(false);
            activationCode.setFocusable(false);
            activationCode.setFocusableInTouchMode(false);
            activationCode.setClickable(false);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initialViews", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.activation_Title);
    }

    /**
     * Re-evaluates isNeedAutomaticOTP and Play Services availability to pick the receivers that
     * setSmsReceiver registered. Unregistering a receiver that was never registered throws, and
     * the catch logs it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (isNeedAutomaticOTP()) {
                if (isGooglePlayServicesAvailable()) {
                    unregisterReceiver(smsListener);
                } else {
                    if (otpSmsReceiver != null) {
                        unregisterReceiver(otpSmsReceiver);
                        // Cleared so a later pass does not unregister the same receiver twice.
                        otpSmsReceiver = null;
                    }
                    unregisterReceiver(mHandleMessageReceiver);
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " onDestroy", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Decides whether the code is read automatically. It is called in setupForm, in the exception
     * path and in onDestroy, so it must return the same value each time.
     */
    protected abstract boolean isNeedAutomaticOTP();

    protected final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Intents without the "verificationCode" extra are ignored. setActivationCode sets
                // the text again and then clicks OK.
                if (intent != null && intent.hasExtra("verificationCode")) {
                    String message = intent.getStringExtra("verificationCode");
                    activationCode.setText(message);
                    setActivationCode(message);
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + " :BroadcastReceiver", e.getClass().getName() + ": " + e.getMessage());
            }
        }
    };

    /**
     * Checked both when registering and in onDestroy, so the two checks need to agree.
     */
    private boolean isGooglePlayServicesAvailable() {
        return PlayServicesUtil.INSTANCE.isGooglePlayServicesAvailable(this, 20);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
