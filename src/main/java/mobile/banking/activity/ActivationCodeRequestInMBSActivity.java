/*
 * Requests an activation code for a card. The intent supplies the card number, an
 * AuthenticationType purpose and an optional hint, and the purpose decides the labels, the title,
 * the request type and whether SMS permission is needed. initForm reads the extras before
 * inflating the layout, so every later purpose check sees the intent's value. For any purpose
 * other than core self-authentication, a confirm click first makes sure RECEIVE_SMS is granted,
 * asking through the permission launcher or pointing to the app's settings. Only then does
 * TransactionBaseActivity get the click; it uses getMessage, setMessage, getReport and setReport
 * to build the message and the report.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import callbacks.DialogActionHandler;
import mobile.banking.util.DialogButtonListener;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.ActionRequest;
import app.message.FlagRequest;
import app.message.SignedRequest;

import mob.banking.android.R;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.EncryptedRecord;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class ActivationCodeRequestInMBSActivity extends TransactionBaseActivity
        implements View.OnClickListener, DialogActionHandler {
    public static final int defaultValue = 0;
    public String authenticationHint;
    public Button activatePhoneButton;
    /**
     * Registered in initForm only for purposes other than core self-authentication; onClick
     * reaches it only on that same non-core path.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Recorded on every click, before the permission check.
     */
    public View lastClickedView;
    public Button cancelButton;
    public AuthenticationType authenticationPurpose;
    public TextView hintTextView;
    /**
     * Empty unless readIntentExtras finds the extra; setReport joins it into the report text.
     */
    public String cardNumber = "";
    /**
     * The 2 selects the cancel behaviour inside ActionClickListener2.
     */
    public final ActionClickListener2 cancelClickListener = new ActionClickListener2(this, 2);

    /**
     * Static entry that reaches the base-class onClick directly, bypassing this class's SMS
     * permission check.
     */
    public static void dispatchSuperClick(ActivationCodeRequestInMBSActivity activity, View view) {
        activity.callSuperOnClick(view);
    }

    /**
     * Each extra is read only if present, so absent ones keep the field defaults: an empty card
     * number, a null purpose and a null hint.
     */
    public final void readIntentExtras() {
        if (getIntent().hasExtra("cardNumber"))
            cardNumber = getIntent().getStringExtra("cardNumber");
        if (getIntent().hasExtra("authenticationPurpose")) {
            authenticationPurpose = (AuthenticationType) getIntent().getSerializableExtra("authenticationPurpose");
        }
        if (authenticationPurpose == AuthenticationType.LoginAuthenticationNewUser) {
            String userId = SessionState.sessionUserId;
        }
        if (getIntent().hasExtra("authentication_hint"))
            authenticationHint = getIntent().getStringExtra("authentication_hint");
    }

    @Override
    public final void initForm() {
        try {
            readIntentExtras();
            setContentView(R.layout.activity_card_otp_authentication);
            cancelButton = findViewById(R.id.buttonCancel);
            okButton = findViewById(R.id.buttonActivation);
            // A null purpose counts as not core self-authentication throughout, so it gets the
            // generic label and the SMS permission path.
            if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
                okButton.setText(getString(R.string.self_core_authentication));
            }
            hintTextView = findViewById(R.id.hintTextView);
            activatePhoneButton = findViewById(R.id.activatePhone);
            LinearLayout separatorLayout = findViewById(R.id.otp_separator_with_or_layout);

            activatePhoneButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(cancelClickListener);
            // The generic label is used for every purpose except core self-authentication, which
            // keeps the self-core text set just above.
            if (authenticationPurpose != AuthenticationType.CoreSelfAuthentication)
                okButton.setText(getString(R.string.authentication));

            boolean isNotSelfCoreAuthentication = authenticationPurpose != AuthenticationType.CoreSelfAuthentication;
            if (isNotSelfCoreAuthentication) {
                if (AppHelper.getPrefBoolean("isNotFirstTimeRequestPermission")) {
                    AppHelper.putPrefBoolean("isNotFirstTimeRequestPermission", true);
                }
                try {
                    MultiTargetCallback pendingAction = new MultiTargetCallback(this, 3);
                    // Registration happens here during creation because the Activity Result API
                    // does not allow registering once the activity is started.
                    permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                            new MultiCallbackAdapter(pendingAction, 1)::onActivityResult);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final String getActivityTitle() {
        // Same purpose test as the confirm-button label, so the title and button text match.
        return (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) ? getString(R.string.self_core_authentication) : getString(R.string.authentication);

    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final SignedRequest getMessage() {
        // Core self-authentication sends a FlagRequest of type 63 whose enabled flag setMessage
        // fills in; every other purpose, null included, sends ActionRequest(0).
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
             FlagRequest message = new FlagRequest();
             message.type = 63;
             return message;
        } else {
            return new ActionRequest(0);
        }
    }

    @Override
    public final void setMessage() {

        SignedRequest message = transactionMessage;
        // The cast relies on this test matching the one in getMessage, which creates a FlagRequest
        // for the same purpose.
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
            // enabled is true only when the stored dynamic password is neither null nor empty; it
            // is set before super.setMessage runs.
            String dynamicPassword = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).noteFive;
            ((FlagRequest) message).enabled = AppHelper.isNotNullOrEmpty(dynamicPassword);
        }

        super.setMessage();
    }


    @Override
    public void onClick(View view) {
        lastClickedView = view;
        // Core self-authentication receives no SMS, so the click goes straight to the base
        // handling.
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
            super.onClick(view);
        } else {
            try {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial; the preference flag tells these apart, and only the
                // second case shows the settings dialog instead of the system prompt.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
                    super.onClick(view);
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECEIVE_SMS) && AppHelper.getPrefBoolean("isNotFirstTimeRequestPermission")) {
                    showSmsPermissionDeniedDialog();
                } else {
                    permissionLauncher.launch(Manifest.permission.RECEIVE_SMS);

                }
            } catch (Exception e) {
                e.getMessage();
            }

        }

    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            // The intent's hint replaces the layout's text only when one was passed.
            if (authenticationHint != null) hintTextView.setText(authenticationHint);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    /**
     * Shown from onClick when RECEIVE_SMS is denied and the system will no longer prompt; if
     * building the dialog fails, the exception is swallowed and the click has no visible effect.
     */
    public final void showSmsPermissionDeniedDialog() {
        try {
            MessageDialogBuilder builder = new MessageDialogBuilder(this);
            AlertDialogParams params = builder.params;
            params.title = getString(R.string.alert_Alert);
            params.message = getString(R.string.message_after_permission_sms_deny);
            builder.setPositiveButton(getString(R.string.setting_Setting), new DialogButtonListener(this, 0));
            builder.setNegativeButton(getString(R.string.cmd_Cancel), null);
            builder.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The permission dialog's Settings button: opens this app's system settings page, as the card
     * activation screen's same dialog does.
     */
    @Override
    public void onPositiveClick() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package-scheme URI built from this app's package name selects this app's own details
        // page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The first-login purpose skips the base after-send handling entirely; every other purpose
        // keeps it.
        if (authenticationPurpose == AuthenticationType.LoginAuthenticationFirstLogin) return;
        super.doActionAfterSendSuccess();
    }

    @Override
    public final boolean decryptSessionKey() {
        return false;
    }

    @Override
    public final void setReport() {
        // Requires a purpose from the intent. For example, card "1234" with a purpose of ordinal 2
        // gives "1234#2".
        transactionReport.amountText = cardNumber + "#" + authenticationPurpose.ordinal();
        super.setReport();
    }

    private void callSuperOnClick(View view) {
        super.onClick(view);
    }

}
