/*
 * Confirms the activation code for the purpose given by the intent, on top of
 * ActivationCodeConfirmBaseActivity, which provides the code input, the mobile number and the
 * masking flag. initForm lets the base set up first and then reads the mobile number, card number
 * and purpose from the intent. checkPolicy accepts codes of 5 to 10 characters before deferring to
 * the base. setMessage fills the request with the code, device details, OS release and last known
 * location.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import mob.banking.android.R;

import app.message.BaseFlaggedRequest;
import app.message.FlaggedRequest;
import app.message.SignedRequest;

import mobile.banking.application.MobileApplication;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BootstrapTester;

public class ActivationCodeVerifyInMBSActivity extends ActivationCodeConfirmBaseActivity
        implements View.OnClickListener {

    public AuthenticationType authenticationPurpose;
    public String cardNumber = "";

    @Override
    public final boolean shouldAutoRead() {
        // Automatic reading is off only for core self-authentication; a null purpose leaves it on.
        return authenticationPurpose != AuthenticationType.CoreSelfAuthentication;
    }

    @Override
    public final void initForm() {
        {

            super.initForm();

            try {
                loadIntentExtras();
                // Set only after the extras are read; if reading them throws, it is skipped.
                numberMasked = true;
            } catch (Exception e) {
                e.getMessage();
            }

        }

    }

    public final void loadIntentExtras() {
        Intent gIntent = getIntent();
        if (gIntent != null) {
            if (getIntent().hasExtra("mobileNumber")) {
                mobileNumber = gIntent.getStringExtra("mobileNumber");
            }
            if (getIntent().hasExtra("cardNumber"))
                cardNumber = getIntent().getStringExtra("cardNumber");

            if (getIntent().hasExtra("authenticationPurpose"))
                authenticationPurpose = (AuthenticationType) getIntent().getSerializableExtra("authenticationPurpose");

        }
    }

    @Override
    public final boolean decryptSessionKey() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
            return getString(R.string.self_core_authentication);
        } else {
            return getString(R.string.authentication);
        }
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        try {
            TransactionRecord reportRecord = new ReportRecordEntity();
            // For example card "1234", purpose ordinal 2 and mobile "555" give "1234#2#555"; a
            // null purpose throws here and null is returned.
            reportRecord.amountText = cardNumber + "#" + authenticationPurpose.ordinal() + "#" + mobileNumber;
            return reportRecord;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public final SignedRequest getMessage() {
        // The request class depends on the purpose: FlaggedRequest with 0 or 1 for the two special
        // purposes, the plain base type otherwise; setMessage casts the result to
        // BaseFlaggedRequest in all three cases.
        if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.CoreSelfAuthentication)
            return new FlaggedRequest(0);
        else if (authenticationPurpose != null && authenticationPurpose == AuthenticationType.ShahkarAuthentication)
            return new FlaggedRequest(1);
        else
            return new BaseFlaggedRequest();
    }

    @Override
    public final void setMessage() {

        BaseFlaggedRequest message = (BaseFlaggedRequest) transactionMessage;

        message.code = codeInput.getText().toString();
        message.kind = AppUtils.getDeviceId();
        message.amount = AppUtils.getDeviceName();
        message.account = mobileNumber;
        message.reference = Build.VERSION.RELEASE;
        message.verified = BootstrapTester.isDRN(MobileApplication.instance);
        // Entries 0 and 1 go to the two extra fields, so the returned array needs at least two
        // entries.
        String[] locationInfo = AppUtils.getLastKnownLocation2();
        message.extra1 = locationInfo[0];
        message.extra2 = locationInfo[1];
        super.setMessage();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public final String checkPolicy() {
        try {
            // Length is counted in characters: "1234" gets activation_Alert6, while "12345" up to
            // a 10-character code passes on to the base check.
            if (codeInput.getText().toString().length() >= 5 &&
                    codeInput.getText().toString().length()
                            <= 10) {
                return super.checkPolicy();
            } else {
                return getResources().getString(R.string.activation_Alert6);
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


}
