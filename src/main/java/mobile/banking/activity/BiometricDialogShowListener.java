/*
 * Starts biometric authentication when a dialog is shown: it wraps the stored cipher in a
 * BiometricPrompt.CryptoObject and, if BiometricHelper reports biometrics available, calls
 * authenticate on the activity's prompt with its prompt info. A BiometricMessageException's
 * message goes to the activity's showError, and any other exception ends the call with nothing
 * shown.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import androidx.biometric.BiometricPrompt;

import biometric.BiometricHelper;
import biometric.BiometricMessageException;

import javax.crypto.Cipher;

public final class BiometricDialogShowListener implements DialogInterface.OnShowListener {

    public final FingerAuthenticationActivity activity;
    public final Cipher cipher;

    public BiometricDialogShowListener(FingerAuthenticationActivity activity, Cipher cipher) {
        this.activity = activity;
        this.cipher = cipher;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        try {
            if (BiometricHelper.checkBiometricAvailability(activity)) {
                // Authentication results reach the callback the activity's BiometricPrompt was
                // built with, not this listener.
                activity.biometricPrompt.authenticate(activity.promptInfo, cryptoObject);
            }
        } catch (BiometricMessageException localMessageException) {
            activity.showError(localMessageException.message);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
