/*
 * Passes a successful biometric check on to CardPasswordActivity, giving it the Cipher unlocked by
 * the prompt together with false.
 */
package mobile.banking.activity;

import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final CardPasswordActivity activity;

    public BiometricAuthCallback(CardPasswordActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        try {
            super.onAuthenticationSucceeded(authenticationResult);
            // If the prompt ran without a CryptoObject, getCryptoObject() returns null and the
            // resulting exception is caught, so the activity is not called.
            this.activity.authenticate(authenticationResult.getCryptoObject().getCipher(), false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
