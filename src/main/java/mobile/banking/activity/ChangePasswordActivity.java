/*
 * Password-change screen that uses the modern layout and can add a fingerprint step before the
 * request goes out. A click first clears any cipher held in SessionState. doFinal then either
 * shows the fingerprint dialog or continues straight to the base send. On success, authenticate
 * stores the cipher and resumes the base doFinal.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.TextView;

import javax.crypto.Cipher;

import mob.banking.android.R;

import banking.auth.AuthCallback;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.finger.FingerprintUtility;
import crypto.AuthException;
import mobile.banking.session.SessionState;
import mobile.banking.util.Log;

public class ChangePasswordActivity extends ChangePasswordActivityFirstSuper implements AuthCallback {

    protected static final String TAG = "ChangePasswordActivity";
    TextView textViewCurrentPassTitle;

    @Override
    protected void initForm() {
        super.initForm();
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_change_modern_pass);
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        try {
            textViewCurrentPassTitle = findViewById(R.id.textViewCurrentPassTitle);
            // If the title view cannot be found or set, the error is only logged, so the rest of
            // the form still works.
            textViewCurrentPassTitle.setText(getString(R.string.pass_CurrentPasswordTitle));
        } catch (Exception e) {
            Log.e(null, e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void doActionAfterSendSuccess() {
        super.doActionAfterSendSuccess();
        // The base method dismisses the dialog and runs the empty doPassActionAfterSendSuccess
        // below; then the previously tracked activity is closed as well.
        GeneralActivity.lastActivity.finish();
    }

    @Override
    protected void doPassActionAfterSendSuccess() {
    }

    @Override
    public void onClick(View view) {
        // Cleared on every click so a cipher from an earlier attempt is not carried into this one;
        // only authenticate sets it again.
        SessionState.cipherForChangePassword = null;
        super.onClick(view);
    }

    @Override
    protected void doFinal() {
        // The fingerprint step runs only when the cached flag is set and the customer is not
        // temporary; otherwise the send continues with the cipher still null.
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
        SessionState.cipherForChangePassword = cipher;
        // Calls the superclass doFinal directly, skipping this class's check, so the dialog is not
        // shown a second time.
        super.doFinal();
        return false;
    }

    @Override
    public void cancel() {
    }
}
