/*
 * Screen for changing the user's password. It shows the password form, caps the length of its
 * three fields, checks them in checkPolicy, and in getMessage builds an encoded request from the
 * old and new passwords. The findViewById calls in setupForm need the layout that initForm sets.
 */
package mobile.banking.activity;

import android.text.InputFilter;
import android.widget.EditText;

import app.message.EncodedRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mob.banking.android.R;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

public class ChangePasswordActivityFirst extends TransactionBaseActivity {

    /**
     * The three fields are assigned in setupForm and stay null until then; checkPolicy and
     * getMessage both read their text.
     */
    public EditText passwordOld;
    public EditText password;
    public EditText passwordConfirm;


    @Override
    public final void initForm() {
        setContentView(R.layout.activity_password);
        okButton = findViewById(R.id.passwordFormOkButton);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        passwordOld = findViewById(R.id.passwordOld);
        password = findViewById(R.id.password);
        passwordConfirm = findViewById(R.id.passwordConfirm);

        // limit edit text
        passwordOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.max_password_len_deposit_service))});
        // All three fields use the same maximum-length resource, so the old password is capped at
        // the same length as the new one.
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.max_password_len_deposit_service))});
        passwordConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.max_password_len_deposit_service))});
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Reports go through the shared default record manager rather than one tied to this
        // screen.
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final boolean isContentProtectedOnAppSwitching() {
        // Returning true asks the base activity to protect this screen's content when the app is
        // switched away from, since it holds passwords.
        return true;
    }

    @Override
    public final String checkPolicy() {
        // Checks run in a fixed order and the first failing one's message is returned: old
        // password empty, old non-ASCII, new empty, new non-ASCII, then new differs from its
        // confirmation. The confirmation is only compared for equality, so a non-ASCII
        // confirmation shows up as a mismatch. The base class policy decides only after all five
        // pass.
        if (passwordOld.getText().length() > 0) {
            if (AppUtils.isAscii(passwordOld.getText().toString())) {
                if (password.getText().length() > 0) {
                    if (AppUtils.isAscii(password.getText().toString())) {
                        if (password.getText().toString().equals(passwordConfirm.getText().toString())) {
                            return super.checkPolicy();
                        } else {
                            return getResources().getString(R.string.pass_Alert0);
                        }
                    } else {
                        return getString(R.string.pass_Alert7);
                    }
                } else {
                    return getResources().getString(R.string.pass_Alert9);
                }
            } else {
                // Same message as the new-password ASCII check, so either field being non-ASCII
                // shows one alert.
                return getResources().getString(R.string.pass_Alert7);
            }
        } else {
            return getResources().getString(R.string.pass_Alert2);
        }
    }

    @Override
    public final SignedRequest getMessage() {
        EncodedRequest request = new EncodedRequest(0);
        // The new password travels in reference and the old one in userId of the encoded
        // request.
        request.reference = password.getText().toString();
        request.userId = passwordOld.getText().toString();
        password.getText().toString();
        String sessionUserId = SessionState.sessionUserId;
        return request;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.pass_Title);
    }

    @Override
    public final void finishLastActivity() {
        // Finishes the activity held in the base class's static lastActivity.
        BaseActivity.lastActivity.finish();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // After a successful send this screen only dismisses its dialog.
        dismissDialog(false);
    }

}
