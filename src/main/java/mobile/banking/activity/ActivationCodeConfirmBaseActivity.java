/*
 * Base screen for entering an activation code sent by SMS. The constructor registers an
 * activity-result launcher built from two SMS templates in the pre-login config and creates the
 * receivers. initForm binds the views. setupForm then writes the description with the mobile
 * number highlighted; when the subclass's shouldAutoRead is true, it also locks the code field and
 * calls registerSmsReceivers. That method uses Google Play's SMS Retriever when Play services
 * reports SUCCESS and plain broadcast receivers otherwise, and onDestroy repeats the same test to
 * choose what to unregister.
 */
package mobile.banking.activity;

import android.content.Context;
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

import app.chargetype.AppDefaults;
import app.banking.select.SelectActivityContract;

import mob.banking.android.R;

import mobile.banking.activity.TransactionBaseActivity;

import mobile.banking.presentation.account.login.ui.otp.SMSVerificationReceiver;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.sms.OTPSMSReceiver;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.ConfigCache;

/**
 * Subclasses supply shouldAutoRead and must set mobileNumber and numberMasked before setupForm
 * runs, because setupForm formats mobileNumber and branches on numberMasked.
 */
public abstract class ActivationCodeConfirmBaseActivity extends TransactionBaseActivity {

    public EditText codeInput;
    public TextView firstTimerView;
    public TextView secondTimerView;
    public TextView descriptionText;
    public TextView hintText;
    public String mobileNumber;
    public boolean numberMasked;

    /**
     * Wraps an ActivityObserverDispatcher of kind 8. It is registered only on the Play services
     * path and unregistered in onDestroy on that same path.
     */
    public final SMSVerificationReceiver smsReceiver;
    /**
     * On the fallback path it listens for the app-private action named after the package plus
     * ".CodeSmsReceived".
     */
    public final SmsCodeReceiver otpReceiver;
    public SmsRetrieverClient smsClient;
    /**
     * Created only on the fallback path, so it stays null otherwise; onDestroy checks for null
     * before unregistering it.
     */
    private OTPSMSReceiver smsBroadcastReceiver;


    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity is STARTED; later registration throws IllegalStateException.
     * Results go to MultiCallbackAdapter kind 0.
     */
    public final ActivityResultLauncher smsPermissionLauncher;


    public ActivationCodeConfirmBaseActivity() {
        ConfigCache configHolder = AppUtils.configHolder;
        PreLoginConfigResponse config = configHolder.getPreLoginConfig();
        // Each template falls back to an empty string when there is no pre-login config or the
        // getter returns null. List.of rejects null elements, so this fallback keeps construction
        // from throwing.
        String template1 = "";
        if (config != null) {
            String activationCoreSMSTemplate = config.getActivationCoreSMSTemplate();
            if (activationCoreSMSTemplate != null) {
                template1 = activationCoreSMSTemplate;
            }
        }

        PreLoginConfigResponse config1 = configHolder.getPreLoginConfig();
        String template2 = "";
        if (config1 != null) {
            String activationShahkarSMSTemplate = config1.getActivationShahkarSMSTemplate();
            if (activationShahkarSMSTemplate != null) {
                template2 = activationShahkarSMSTemplate;
            }
        }

        // The order is the core template first and the second template after it; both go to
        // SelectActivityContract as a fixed list.
        List<String> templates = List.of(template1, template2);

        SelectActivityContract permissionContract = new SelectActivityContract(templates);

        MultiCallbackAdapter permissionHintCallback = new MultiCallbackAdapter(this, 0);

        smsPermissionLauncher = registerForActivityResult(
                permissionContract,
                permissionHintCallback
        );

        ActivityObserverDispatcher smsReceiverCallback = new ActivityObserverDispatcher(this, 8);
        smsReceiver = new SMSVerificationReceiver(smsReceiverCallback);
        otpReceiver = new SmsCodeReceiver(this, 0);
    }

    public abstract boolean shouldAutoRead();

    /**
     * Plain-text form of the description, used by setupForm's fallback when formatting fails. A
     * null mobileNumber is concatenated as the text "null".
     */
    public final String getActivationMessage() {
        String message = getResources().getString(R.string.activation_Alert7) + " " + mobileNumber + " " +
                getResources().getString(R.string.activation_Alert10);
        return message;
    }

    /**
     * A code read from the bank's SMS (AndroidSMSReceiver): it goes into the code field and is
     * submitted at once, as SmsCodeReceiver does with a received code.
     */
    public final void setActivationCode(String activationCode) {
        // Submits the code by clicking the inherited okButton. Any exception is swallowed, for
        // example when initForm has not bound codeInput yet, and the code is then neither shown
        // nor submitted.
        try {
            codeInput.setText(activationCode);
            okButton.callOnClick();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void registerSmsReceivers() {
        try {
            // Only an exact SUCCESS status takes the Play services path; any other status, such as
            // missing or outdated Play services, takes the fallback.
            boolean isGoogle = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                    == ConnectionResult.SUCCESS;
            if (isGoogle) {
                smsClient = SmsRetriever.getClient(this);
                IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                // The receiver is exported but guarded by SmsRetriever.SEND_PERMISSION, so only a
                // sender holding that permission can deliver SMS_RETRIEVED_ACTION to it.
                registerReceiver(smsReceiver, filter,
                        SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);

                // Bank sender numbers come from the pre-login config. A missing config or a null
                // list falls back to AppDefaults.noItems turned into a list.
                PreLoginConfigResponse config = AppUtils.configHolder.getPreLoginConfig();
                List<String> list = config != null ? config
                        .getBankSMSNumbers() : null;
                if (list == null) {
                    list = kotlin.collections.ArraysKt.toList(AppDefaults.noItems);
                }

                // Each variant that BankingUtils.buildPhoneVariants builds from the numbers is
                // handed to a SmsNumberConsumer bound to this activity.
                java.util.Set<String> modifiedNumbers = BankingUtils.buildPhoneVariants(list);
                modifiedNumbers.forEach(new SmsNumberConsumer(this));
            } else {
                // Without Play services, one receiver listens for the system SMS_RECEIVED
                // broadcast and otpReceiver listens for the package-named in-app action.
                smsBroadcastReceiver = new OTPSMSReceiver();
                registerReceiver(smsBroadcastReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
                String str2 = getPackageName() + ".CodeSmsReceived";
                // From Android 13 (TIRAMISU), registerReceiver takes the export flag directly; on
                // older versions ContextCompat applies RECEIVER_NOT_EXPORTED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(otpReceiver, new IntentFilter(str2), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    ContextCompat.registerReceiver(this, otpReceiver, new IntentFilter(str2), ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            }
        } catch (Exception e) {
            // A failure anywhere above leaves the screen without automatic code reading, and no
            // error is reported.
            e.getMessage();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.activation_Title);
    }


    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_activation_code_confirm);

            // okButton is the inherited field that setActivationCode clicks, so it must be bound
            // here before a code can be submitted.
            this.okButton = (Button) findViewById(R.id.activationCodeConfirm);
            this.codeInput = (EditText) findViewById(R.id.activationCode);
            this.descriptionText = (TextView) findViewById(R.id.activationConfirmHint);
            this.secondTimerView = (TextView) findViewById(R.id.second);
            this.firstTimerView = (TextView) findViewById(R.id.first);
            this.hintText = (TextView) findViewById(R.id.textViewEnterCodeAfterReceive);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (shouldAutoRead()) {
                boolean isGooglePlay =
                        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                                == ConnectionResult.SUCCESS;
                if (isGooglePlay) {
                    unregisterReceiver(this.smsReceiver);
                } else {
                    unregisterReceiver(otpReceiver);
                    if (smsBroadcastReceiver != null) {
                        unregisterReceiver(smsBroadcastReceiver);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            // mobile is the formatted, possibly masked number. It is shown in the text, and each
            // occurrence is then wrapped in an orange font tag for Html.fromHtml.
            String mobile = AppHelper.formatMobileNumber(mobileNumber, numberMasked);
            // A masked number or an auto-read screen shows the timers and the Alert7, number,
            // Alert10 text. Otherwise the Alert9 hint appears, the timers are hidden and the
            // number fills the Alert11 format string.
            if (numberMasked || shouldAutoRead()) {
                firstTimerView.setVisibility(View.VISIBLE);
                secondTimerView.setVisibility(View.VISIBLE);
                String htmlString = (getString(R.string.activation_Alert7) + " " + mobile + " " +
                        getString(R.string.activation_Alert10)).replace(mobile, "<font color='#ff7d27'>" + mobile + "</font>");
                descriptionText.setText(
                        Html.fromHtml(htmlString)
                );
            } else {
                hintText.setText(R.string.activation_Alert9);
                firstTimerView.setVisibility(View.GONE);
                secondTimerView.setVisibility(View.GONE);
                String str = String.format(getString(R.string.activation_Alert11), mobile).replace(mobile, "<font color='#ff7d27'>" + mobile + "</font>");
                descriptionText.setText(
                        Html.fromHtml(str)
                );

            }

            // Runs after the text is set and overrides parts of it: it sets the Alert13 hint,
            // forces the timers visible and turns off editing, focus and clicks on the code field.
            // setActivationCode is then the way the field gets filled, and the receivers are
            // registered last.
            if (shouldAutoRead()) {
                try {
                    hintText.setText(R.string.activation_Alert13);
                    firstTimerView.setVisibility(View.VISIBLE);
                    secondTimerView.setVisibility(View.VISIBLE);
                    codeInput.setEnabled(false);
                    codeInput.setFocusable(false);
                    codeInput.setFocusableInTouchMode(false);
                    codeInput.setClickable(false);
                } catch (Exception e) {
                    e.getMessage();
                }

                registerSmsReceivers();
            }

        } catch (Exception e) {
            // Fallback when any step above throws. It hides both timers and shows the plain
            // getActivationMessage text, which is hidden as well on auto-read screens;
            // registerSmsReceivers may not have run in this case.
            try {
                firstTimerView.setVisibility(View.GONE);
                secondTimerView.setVisibility(View.GONE);
                descriptionText.setText(getActivationMessage());
                if (shouldAutoRead()) descriptionText.setVisibility(View.GONE);
            } catch (Exception innerEx) {
                innerEx.getMessage();
            }
        }
    }
}
