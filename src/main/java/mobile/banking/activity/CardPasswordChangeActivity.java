/*
 * Changes the stored password. checkPolicy verifies the old password against the encrypted record
 * and then defers to the base rules. The new password is saved padded to 24 characters, followed
 * by an alert with a single OK button. When EnumEntriesHelper.hasCachedValue(true) holds and the
 * device is not trusted, handleOk runs fingerprint authentication first. In that case saving
 * happens in the authenticate callback, which also passes the returned cipher to
 * CoroutineUtils.activateFingerprint.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import banking.auth.AuthCallback;
import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import crypto.AuthException;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import banking.auth.FingerprintAuthHelper;
import mob.banking.android.R;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;

public class CardPasswordChangeActivity extends CardPasswordFirstTimeActivity implements AuthCallback {

    /**
     * Made visible in setupForm and read by checkPolicy.
     */
    public EditText oldPasswordField;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.pass_Title);
    }

    @Override
    public final void initForm() {
        // Uses its own layout and does not call the base initForm.
        setContentView(R.layout.activity_change_payment_pass);

        okButton = (Button) findViewById(R.id.passwordFormOkButton);
    }

    @Override
    public final void setupForm() {
        // The base setup runs first, then the old-password field and its label are shown.
        super.setupForm();

        try {
            oldPasswordField = (EditText) findViewById(R.id.passwordOld);

            TextView textViewCurrentPassword = findViewById(R.id.textViewCurrentPassTitle);
            textViewCurrentPassword.setText(getString(R.string.pass_CurrentPasswordTitle));

            oldPasswordField.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * This and the next two hooks are overridden with empty bodies, so the base class versions do
     * not run on this screen.
     */
    @Override
    public final void updateBottomLinks() {
    }

    @Override
    public final void refreshSessionState() {
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final String checkPolicy() {
        EncryptedRecord record = EncryptedRecord.getInstance(AppUtils.isLoggedIn());

        String oldPassword = oldPasswordField.getText().toString();
        // passwords are stored padded to 24 characters
        if (oldPassword.length() > 24)
            return getResources().getString(R.string.pass_Alert1);
        // Pads with the leading characters of the fixed string up to 24. A 10-character password
        // gets the first 14 appended, and that padded form is what verifyPassword checks.
        oldPassword += "123456789012345678901234".substring(0, 24 - oldPassword.length());

        if (!record.verifyPassword(oldPassword)) {
            return getResources().getString(R.string.pass_Alert1);
        }

        return super.checkPolicy();
    }

    @Override
    public final void savePasswordAndFinish() {

        // Stores the padded new password in the record and the unpadded one in SessionState, then
        // registers the record.
        EncryptedRecord record = EncryptedRecord.getInstance(true);
        String password = passwordEdit.getText().toString();
        StringBuilder paddedPassword = new StringBuilder(password);
        // An 8-character password gets the first 16 characters of the fixed string appended, for
        // 24 in total.
        paddedPassword.append("123456789012345678901234".substring(0, 24 - password.length()));
        record.password = paddedPassword.toString();
        SessionState.password = passwordEdit.getText().toString();
        EncryptedRecord.registerInstance(true);

        MessageDialogBuilder messageBuilder = createAlertDialogBuilder();

        String fingerprintManualLogOutAlert = getResources().getString(R.string.pass_Alert3);
        messageBuilder.getBuilderParams().title = fingerprintManualLogOutAlert;

        // The OK button goes to DialogActionListener4 with mode 7, and its text comes from the
        // last activity's resources.
        messageBuilder.setNeutralButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Ok), new DialogActionListener4(this, 7));
        AlertDialogParams params = messageBuilder.getBuilderParams();
        params.hasTitle = false;

        messageBuilder.show();

    }

    @Override
    public void onClick(View view) {
        // Clears any cipher kept from an earlier attempt before the base click handling runs.
        SessionState.cipherForChangePassword = null;
        super.onClick(view);
    }

    @Override
    public final void handleOk() {
        // With fingerprint enabled and the device not trusted, the password is saved only after
        // fingerprint auth succeeds, in authenticate.
        if (EnumEntriesHelper.hasCachedValue(true) && !SessionState.isDeviceTrusted) {
            FingerprintAuthHelper fingerprintHelper = new FingerprintAuthHelper();
            fingerprintHelper.delegate = this;

            CoroutineUtils.initFingerprintManager(this);
            CoroutineUtils.initKeyguardManager(this);
            KeyStore keyStore = CoroutineUtils.getKeyStore();

            try {
                // Load failures are ignored, and the cipher step still runs.
                keyStore.load(null);
            } catch (IOException | CertificateException | NoSuchAlgorithmException ignored) {
            }
            try {
                // A null cipher ends the flow with nothing saved. An AuthException shows its
                // message as an error.
                Cipher cipherNotInvalid = CoroutineUtils.initEncryptCipher();
                if (cipherNotInvalid != null) {
                    fingerprintHelper.authenticate(cipherNotInvalid, true);
                }
            } catch (AuthException e) {
                showError(e.getMessage());
            }

        } else {
            savePasswordAndFinish();
        }
    }

    @Override
    public final boolean authenticate(Cipher cipher, boolean exist) {

        // Saves first, then hands the cipher to activateFingerprint, and returns false every time.
        savePasswordAndFinish();

        CoroutineUtils.activateFingerprint(this, cipher, false);

        return false;
    }

    /**
     * Nothing is saved on cancel, since saving on this path happens only in authenticate.
     */
    @Override
    public final void cancel() {
    }

}
