/*
 * Turns on fingerprint login by encrypting the user's credentials with a key-store public key and
 * saving the result. initForm shows a tip, highlighting the user name for logged-out users, and
 * setupForm starts activationTask. On OK, createActivationCipher loads keyStore and initialises an
 * encrypt cipher from the certificate under the alias for the current login mode. authenticate
 * then encrypts the credentials at once and stores them Base64-encoded in FeatureFlags.name for
 * that mode. A failed encryption is retried once with a new cipher.
 */
package mobile.banking.activity;

import android.graphics.Color;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

import biometric.BiometricErrorMessage;
import banking.auth.AuthCallback;
import crypto.AuthException;
import app.prefs.keys.PreferenceKeys;

import mob.banking.android.R;

import mobile.banking.entity.FeatureFlags;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

public class FingerprintFirstActivationActivity extends BaseActivity implements View.OnClickListener, AuthCallback {

    /**
     * Executed once, from setupForm, with a single placeholder argument.
     */
    public final ActivityBackgroundTask activationTask = new ActivityBackgroundTask(0, this);
    /**
     * Loaded and read by createActivationCipher, so it must be set before the OK button is
     * clicked.
     */
    public KeyStore keyStore;
    public Button cancelButton;
    /**
     * True only while the single retry in authenticate runs; it blocks a second retry and is reset
     * in a finally block.
     */
    private boolean activationRetried;

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    @Override
    public String getActivityTitle() {
        return getString(BiometricErrorMessage.Activation.resolveMessageId());
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_finger_activation);

        cancelButton = findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);

        TextView fingerprintTipView = (TextView) findViewById(R.id.fingerprint_tip_bottom);

        if (AppUtils.isLoggedIn()) {
            fingerprintTipView.setText(getString(BiometricErrorMessage.GeneralUserActivation.resolveMessageId()));
        } else {
            CharSequence tipMessage = String.format(getString(BiometricErrorMessage.BiometricActivationHint.resolveMessageId()), SessionState.userName);

            try {
                int linkColor = ContextCompat.getColor(FingerprintFirstActivationActivity.this, R.color.link_Color_fingerprint);
                String temp = String.format(getString(BiometricErrorMessage.BiometricActivationHint.resolveMessageId()), SessionState.userName);
                // Locates the name in the formatted hint: a name of length 4 found at index 10
                // colours characters 10 through 13, since the end index 14 is exclusive. A name
                // that is not found gives -1 and makes setSpan throw, and a null name throws on
                // indexOf, so in both cases the catch keeps the plain tipMessage.
                int start = temp.indexOf(SessionState.userName);
                int end = start + SessionState.userName.length();

                SpannableString spannable = new SpannableString(temp);
                // Rebuilding the colour from its red, green and blue parts makes it fully opaque,
                // whatever alpha the resource has.
                spannable.setSpan(new ForegroundColorSpan(Color.rgb(Color.red(linkColor), Color.green(linkColor), Color.blue(linkColor))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipMessage = spannable;
            } catch (Exception e) {
            }

            fingerprintTipView.setText(tipMessage);
        }
    }

    @Override
    public void setupForm() {
        okButton = (Button) findViewById(R.id.buttonActivatePermanent);

        Object[] paramObjects = {new Object()};
        activationTask.execute(paramObjects);

        super.setupForm();
    }

    /**
     * create cipher for store mechanism
     * initialize the cipher with the stored public key for encryption
     * @return Cipher, or null if the key was permanently invalidated
     */
    public final Cipher createActivationCipher() throws AuthException {
        try {
            Cipher cipher = CoroutineUtils.getCipherInstance(AppUtils.isLoggedIn());

            keyStore.load(null);
            // The alias depends on whether a user is logged in, so logged-in and logged-out
            // activations use separate key-store entries.
            PublicKey key = keyStore.getCertificate(PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn())).getPublicKey();
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new AuthException(getString(BiometricErrorMessage.ActivationError.resolveMessageId()), e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            try {
                Cipher cipher = createActivationCipher();
                if (cipher != null) {
                    // success is passed as true, so encryption and storage happen right away, with
                    // no fingerprint check on this screen.
                    authenticate(cipher, true);
                }
            } catch (AuthException e) {
                showError(e.getMessage());
            }
        } else if (view == cancelButton) {
            finish();
        }
    }

    /**
     * if authentication is successful we encrypt information ready for store and store them
     * @param cipher Cipher
     * @param success boolean
     */
    @Override
    public boolean authenticate(Cipher cipher, boolean success) {
        // With success false, nothing is stored and false is returned.
        if (success) {
            try {
                String oldKey = "";
                // Logged-out users store name and password joined by a separator, which
                // FingerAuthenticationActivity.completeBiometricLogin splits again; logged-in
                // users store only the password.
                if (!AppUtils.isLoggedIn()) {
                    oldKey = CoroutineUtils.concatWithSeparator(SessionState.userName, SessionState.password);
                } else {
                    oldKey = SessionState.password;
                }
                byte[] encryptedData = cipher.doFinal(oldKey.getBytes("UTF-8"));
                String b64EncryptedData = Base64.encodeToString(encryptedData, Base64.DEFAULT);
                // Written to the FeatureFlags instance for the current login mode, which is then
                // refreshed.
                FeatureFlags.getInstance(AppUtils.isLoggedIn()).name = b64EncryptedData;
                FeatureFlags.refreshInstance(AppUtils.isLoggedIn());
                finish();
                DialogUtil.showDialog(this, 1, getString(BiometricErrorMessage.ActivationSuccess.resolveMessageId()));
                return true;
            } catch (Exception e) {
                // After a failed encryption, this retries once with a new cipher. The retry calls
                // authenticate again, which does not retry further and reports its own result.
                try {
                    Cipher cipher2 = activationRetried ? null : createActivationCipher();
                    if (cipher2 != null) {
                        activationRetried = true;
                        try {
                            return authenticate(cipher2, true);
                        } finally {
                            // Resetting the flag in finally lets a later OK click get its own
                            // retry.
                            activationRetried = false;
                        }
                    }
                    // Reached when the new cipher is null, either because the key was invalidated
                    // or because a retry has already run.
                    DialogUtil.showDialog(this, 1, getString(R.string.finger_alert_18), MessageType.Fail);
                    return false;
                } catch (AuthException e1) {
                    showError(e1.getMessage());
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void cancel() {
    }
}
