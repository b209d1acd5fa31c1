package mobile.banking.finger;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.KeyStore;

import javax.crypto.Cipher;

import app.prefs.keys.PreferenceKeys;
import banking.auth.AuthCallback;
import banking.auth.FingerprintDialog;
import crypto.AuthException;
import mob.banking.android.R;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineUtils;

/**
 * Asks for the fingerprint before a request that stores a new secret under the fingerprint key
 * (change password, change user id): the dialog hands the callback an encrypt cipher of the key
 * of the current login state, as FingerprintBaseActivity.initCipherForEncrypt builds it.
 */
public final class FingerprintUtility {

    private final Activity activity;
    private final AuthCallback callback;

    private FingerprintUtility(Activity activity, AuthCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Shows the fingerprint dialog over an encrypt cipher; [tag] is the dialog's fragment tag. A
     * key the system invalidated gives no cipher, and then no dialog.
     */
    public void showDialogForEncrypt(String tag) throws AuthException {
        Cipher cipher = initCipherForEncrypt();
        if (cipher == null) {
            return;
        }
        FingerprintDialog dialog = new FingerprintDialog(0);
        // The dialog takes its callback from the static default when it is created.
        FingerprintDialog.defaultCallback = callback;
        dialog.cryptoObject = new FingerprintManager.CryptoObject(cipher);
        dialog.show(activity.getFragmentManager(), tag);
    }

    private Cipher initCipherForEncrypt() throws AuthException {
        try {
            Cipher cipher = CoroutineUtils.getCipherInstance(AppUtils.isLoggedIn());
            KeyStore keyStore = CoroutineUtils.getKeyStore();
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE,
                    keyStore.getCertificate(PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn())).getPublicKey());
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new AuthException(activity.getString(R.string.finger_alert_16), e);
        }
    }

    /** Builds the utility for an activity and the callback that receives the cipher. */
    public static final class HelperBuilder {
        private final Activity activity;

        public HelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public FingerprintUtility build(AuthCallback callback) {
            return new FingerprintUtility(activity, callback);
        }
    }
}
