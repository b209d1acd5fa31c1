/*
 * An abstract base for activities that implement AuthCallback. It holds a KeyStore and builds an
 * encrypting Cipher from the public key of a certificate chosen by login state. authenticate
 * returns false and showDialogForEncrypt does nothing unless overridden.
 */
package mobile.banking.activity;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.KeyStore;

import javax.crypto.Cipher;

import mob.banking.android.R;

import app.prefs.keys.PreferenceKeys;
import banking.auth.AuthCallback;
import mobile.banking.viewmodel.CoroutineUtils;
import crypto.AuthException;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public abstract class FingerprintBaseActivity extends GeneralActivity implements AuthCallback {

	private static final String TAG = FingerprintBaseActivity.class.getSimpleName();

	/**
	 * Never assigned in this class. If it is unset, loadKeyStore returns false and
	 * initCipherForEncrypt throws AuthException.
	 */
	protected KeyStore mKeyStore;

	protected boolean loadKeyStore() {
		try {
			// Keystore must be loaded before it can be accessed
			mKeyStore.load(null);
			return true;
		} catch (Exception e) {
			Log.d(TAG, e.getClass().getSimpleName(), e);
			return false;
		}
	}

	protected Cipher initCipherForEncrypt() throws AuthException {
		try {
			Cipher cipher = CoroutineUtils.getCipherInstance(AppUtils.isLoggedIn());

			mKeyStore.load(null);
			// The cipher type and the certificate alias both depend on AppUtils.isLoggedIn().
			cipher.init(Cipher.ENCRYPT_MODE, mKeyStore.getCertificate(PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn())).getPublicKey());
			return cipher;
		} catch (KeyPermanentlyInvalidatedException e) {
			Log.d("", e.getClass().getSimpleName(), e);
			// A permanently invalidated key gives null instead of an exception, so callers must
			// check for null. Any other failure becomes an AuthException with the finger_alert_16
			// message.
			return null;
		} catch (Exception e) {
			throw new AuthException(getString(R.string.finger_alert_16), e);
		}
	}

	protected void showDialogForEncrypt() throws AuthException {
	}

	@Override
	public boolean authenticate(Cipher cipher, boolean isFromPos) {
		return false;
	}

}
