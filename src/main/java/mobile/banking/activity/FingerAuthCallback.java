package mobile.banking.activity;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import app.customer2.LoginMethod;

public final class FingerAuthCallback extends BiometricPrompt.AuthenticationCallback {

	public final FingerAuthenticationActivity activity;

	public FingerAuthCallback(FingerAuthenticationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
		super.onAuthenticationError(errorCode, errString);
		// Any error, including the user cancelling, leaves the screen as if back were pressed.
		activity.onBackPressed();
	}

	@Override
	public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		try {
			super.onAuthenticationSucceeded(result);
			// Assumes the prompt was started with a crypto object; without one this throws and the
			// screen is left as if back were pressed.
			Cipher cipher = result.getCryptoObject().getCipher();
			FingerAuthenticationActivity.completeBiometricLogin(activity, cipher, LoginMethod.BIOMETRIC);
		} catch (Exception e) {
			activity.onBackPressed();
		}
	}

}
