/*
 * User-id change screen. It collects the current password and a new user id entered twice,
 * validates them, and builds a request whose trimmed user id is also stored in
 * SessionState.tempUser. As on the password screen, onClick clears
 * SessionState.cipherForChangeUserId. doFinal may then show a fingerprint dialog, whose
 * authenticate callback stores the cipher and resumes the base doFinal.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.crypto.Cipher;

import mob.banking.android.R;

import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import banking.auth.AuthCallback;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.finger.FingerprintUtility;
import crypto.AuthException;
import mobile.banking.message.ChangeBase64UserMessage;
import mobile.banking.message.ChangeUserMessage;
import app.message.SignedRequest;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public class ChangeUserIdActivity extends TransactionBaseActivity implements AuthCallback {

    protected EditText password;
    protected EditText newUserId;
    protected EditText confirmUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The views are looked up after super.onCreate. Only the password field gets a length cap,
        // and only when its view was found.
        password = (EditText) findViewById(R.id.password);
        newUserId = (EditText) findViewById(R.id.userId);
        confirmUserId = (EditText) findViewById(R.id.userIdConfirm);

        if (password != null)
            AppUtils.setMaxLength(password, getMaxLengthPasswordDepositService());
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.service_ChangeUser);
    }

    @Override
    protected boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_change_user);
        okButton = (Button) findViewById(R.id.changeUserFormOkButton);
    }

    @Override
    protected void setupForm() {
        super.setupForm();
    }

    @Override
    protected String checkPolicy() {

        // Checks run in order: password non-empty, both new id and password ASCII, no dollar or
        // hash sign, the length rule, confirmation match, then base policy. The first failure's
        // message is returned.
        if (password.getText().length() > 0) {


            if (!AppUtils.isAscii(newUserId.getText().toString()) ||
                    !AppUtils.isAscii(password.getText().toString()))
                return getString(R.string.user_pass_Alert1);
        } else
            return getResources().getString(R.string.pass_Alert2);

        // After the dollar/hash check, the length rule passes an id longer than 7 characters, for
        // example "ali12345" (8). A shorter id passes only when AppUtils.isNumeric accepts it and
        // it equals SessionState.customerNumber. "ali123" fails with user_Alert2.
        if (AppUtils.containsDollarOrHash(newUserId.getText().toString()))
            return getResources().getString(R.string.transaction_Alert7);

        // Short user ids are only accepted when they equal the customer number
        if (newUserId.getText().toString().length() > 7 || (AppUtils.isNumeric(newUserId.getText().toString()) && newUserId.getText().toString().equals(SessionState.customerNumber))) {

        } else
            return getResources().getString(R.string.user_Alert2);

        // Compared untrimmed, so a trailing space typed in only one field makes the match fail.
        if (!newUserId.getText().toString().equals(confirmUserId.getText().toString()))
            return getResources().getString(R.string.user_Alert0);

        return super.checkPolicy();
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().tempRecord;
    }

    @Override
    public SignedRequest getMessage() {

        ChangeUserMessage message = new ChangeBase64UserMessage();

        // The id is trimmed here and for tempUser, but the checks used untrimmed text. "abcdefg "
        // (8 characters with a trailing space) passes the length rule yet is sent as 7 characters.
        message.setUserID(newUserId.getText().toString().trim());
        message.setPassword(password.getText().toString());

        SessionState.tempUser = newUserId.getText().toString().trim();

        return message;
    }

    @Override
    protected TransactionRecord getReport() {
        return new TempReport();
    }

    @Override
    public void onClick(View view) {
        // Cleared on every click so an earlier attempt's cipher is not carried into this one.
        SessionState.cipherForChangeUserId = null;
        super.onClick(view);

    }

    @Override
    protected void doFinal() {
        // The fingerprint dialog is shown only when the cached flag is set and the customer is not
        // temporary; otherwise the send proceeds with a null cipher.
        if (EnumEntriesHelper.hasCachedValue(false) && !SessionState.isTempCustomer()) {
            showFingerprintDialog();
        } else {
            super.doFinal();
        }
    }

    protected void showFingerprintDialog() {
        FingerprintUtility fingerprintUtility = new FingerprintUtility.HelperBuilder(this).build(this);

        try {
            fingerprintUtility.showDialogForEncrypt("");
        } catch (AuthException e) {
            showError(e.getMessage());
        }
    }

    @Override
    public boolean authenticate(Cipher cipher, boolean generated) {
        SessionState.cipherForChangeUserId = cipher;
        // Calls the superclass doFinal directly, bypassing this class's check, so the dialog does
        // not reappear.
        super.doFinal();
        return false;
    }

    /**
     * Uses the same password cap resource as the password-change base class.
     */
    protected int getMaxLengthPasswordDepositService() {
        return getResources().getInteger(R.integer.max_password_len_deposit_service);
    }

    @Override
    public void cancel() {
    }
}
