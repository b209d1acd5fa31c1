/*
 * Shared base for password-change screens. It binds the old, new and confirmation fields, caps
 * their length from a resource integer, validates them in a fixed order and builds a change
 * request from their text. Subclasses can replace the layout (setContentLayout), the old-password
 * value (getOldPasswordString), the extra checks (checkExtraPolicy) and the step after a
 * successful send (doPassActionAfterSendSuccess).
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.R;

import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.message.ChangeBase64PasswordMessage;
import mobile.banking.message.ChangePasswordMessage;
import app.message.SignedRequest;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public abstract class ChangePasswordActivityFirstSuper extends TransactionBaseActivity {

    protected EditText oldPassword;
    protected EditText newPassword;
    protected EditText confirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.pass_Title);
    }

    @Override
    protected boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    protected void setContentLayout() {
        setContentView(R.layout.activity_password);
    }

    @Override
    protected void initForm() {
        // The layout must be set before any findViewById call, so setContentLayout runs first;
        // subclasses override it to swap the layout file.
        setContentLayout();

        okButton = (Button) findViewById(R.id.passwordFormOkButton);
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        oldPassword = (EditText) findViewById(R.id.passwordOld);
        newPassword = (EditText) findViewById(R.id.password);
        confirmPassword = (EditText) findViewById(R.id.passwordConfirm);

        // All three fields share one cap, read from the max_password_len_deposit_service resource.
        AppUtils.setMaxLength(oldPassword, getMaxLengthPasswordDepositService());
        AppUtils.setMaxLength(newPassword, getMaxLengthPasswordDepositService());
        AppUtils.setMaxLength(confirmPassword, getMaxLengthPasswordDepositService());
    }

    @Override
    protected void handleSendSuccess() {
        super.handleSendSuccess();
    }

    @Override
    protected void doActionAfterSendSuccess() {
        dismissDialog(false);
        doPassActionAfterSendSuccess();
    }

    @Override
    protected String checkPolicy() {

        // Checks run in order: old password non-empty and ASCII, new password non-empty and ASCII,
        // new equals confirmation, then checkExtraPolicy. The first failure's message is returned.
        // For example, an empty old password gives pass_Alert2 even when the new fields also
        // mismatch.
        if (oldPassword.getText().length() > 0) {
            if (!AppUtils.isAscii(oldPassword.getText().toString()))
                return getResources().getString(R.string.pass_Alert7);
        } else
            return getResources().getString(R.string.pass_Alert2);

        if (newPassword.getText().length() > 0) {
            if (!AppUtils.isAscii(newPassword.getText().toString()))
                return getString(R.string.pass_Alert7);
        } else
            return getResources().getString(R.string.pass_Alert9);

        // Exact string comparison with no trimming, so "abc" and "abc " count as different and
        // give pass_Alert0.
        if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            return getResources().getString(R.string.pass_Alert0);
        } else {
            return checkExtraPolicy();
        }

    }

    /**
     * By default this defers to the base class policy; an override that does not call it drops
     * those base checks.
     */
    protected String checkExtraPolicy() {
        return super.checkPolicy();
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().tempRecord;
    }

    @Override
    public SignedRequest getMessage() {

        // The message is filled from the raw field text; the old password goes through
        // getOldPasswordString so subclasses can supply it differently.
        ChangePasswordMessage message = new ChangeBase64PasswordMessage();
        message.setNewPassword(newPassword.getText().toString());
        message.setOldPassword(getOldPasswordString());
        // The new password is also kept in SessionState.tempPass exactly as typed, untrimmed.
        SessionState.tempPass = newPassword.getText().toString();
        return message;
    }

    protected String getOldPasswordString() {
        return oldPassword.getText().toString();
    }

    @Override
    protected TransactionRecord getReport() {
        return new TempReport();
    }

    @Override
    protected void finishLastActivity() {
        GeneralActivity.lastActivity.finish();
    }

    /**
     * The resource is read again on each call; setupForm calls this once per field.
     */
    protected int getMaxLengthPasswordDepositService() {
        return getResources().getInteger(R.integer.max_password_len_deposit_service);
    }

    /**
     * Empty by default; doActionAfterSendSuccess calls it after dismissing the dialog.
     */
    protected void doPassActionAfterSendSuccess(){}
}
