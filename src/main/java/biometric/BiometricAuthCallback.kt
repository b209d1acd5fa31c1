/*
 * Turns BiometricPrompt outcomes into the two callbacks: errors are mapped to localized messages
 * for onError, and a success uses the prompt's unlocked cipher to decrypt stored credentials, then
 * passes username and password to onSuccess. SessionState.isTermsAccepted is cleared at the start
 * of each success and set true in every catch branch, and isUpdateRequired is cleared only when
 * decryption and splitting finish without an exception.
 */
package biometric

import android.content.Context
import android.os.BadParcelableException
import android.util.Base64
import androidx.biometric.BiometricPrompt
import deposit.login.screen.DepositLoginCallback
import mobile.banking.entity.FeatureFlags
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.CoroutineUtils
import java.io.UnsupportedEncodingException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Callback for biometric authentication.
 */
class BiometricAuthCallback(
    val context: Context,
    val onSuccess: (String, String) -> Unit,
    val onError: (String?) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Both lockout codes share one message; any unmapped code, such as the negative-button
        // dismissal, yields null and no onError call.
        val messageId = when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> BiometricErrorMessage.CancelError
            BiometricPrompt.ERROR_NO_SPACE -> BiometricErrorMessage.NoSpaceError
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> BiometricErrorMessage.HardwareAndSecurityNotSupported
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> BiometricErrorMessage.LockoutError
            BiometricPrompt.ERROR_NO_BIOMETRICS -> BiometricErrorMessage.NotEnrolled
            BiometricPrompt.ERROR_USER_CANCELED -> BiometricErrorMessage.UserCancelled
            BiometricPrompt.ERROR_TIMEOUT -> BiometricErrorMessage.TimeOutError
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> BiometricErrorMessage.UnableToProcessError
            else -> null
        }

        messageId?.let { onError(context.getString(it.resolveMessageId())) }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        try {
            SessionState.isTermsAccepted = false
            // The ciphertext is read as Base64 from the name of the FeatureFlags instance;
            // malformed Base64 throws IllegalArgumentException, which lands in the generic catch
            // below.
            val encrypted = Base64.decode(FeatureFlags.getInstance(false).name, Base64.DEFAULT)

            // With no crypto object or cipher, decrypted is null: the split below then fails into the
            // generic branch (unable-to-process message).
            val decrypted = result.cryptoObject?.cipher?.doFinal(encrypted)?.let {
                String(
                    it,
                    Charsets.UTF_8
                )
            }

            val (username, password) = CoroutineUtils.splitCredentials(decrypted!!)
            // When either part is empty, neither onSuccess nor onError runs, yet isUpdateRequired
            // is still cleared.
            if (username.isNotEmpty() && password.isNotEmpty()) {
                onSuccess(username, password)
            }
            SessionState.isUpdateRequired = false
        } catch (e: UnsupportedEncodingException) {
            // This branch and the BadParcelableException one forward the raw exception message,
            // possibly null, to onError instead of a localized string.
            e.message
            SessionState.isTermsAccepted = true
            onError(e.message)
        } catch (e: IllegalBlockSizeException) {
            // IllegalBlockSizeException and BadPaddingException come from doFinal when the cipher
            // cannot process the stored bytes; they, like IllegalStateException, show the
            // security-disabled message.
            SessionState.isTermsAccepted = true
            e.message
            onError(context.getString(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId()))
        } catch (e: BadPaddingException) {
            SessionState.isTermsAccepted = true
            e.message
            onError(context.getString(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId()))
        } catch (e: IllegalStateException) {
            SessionState.isTermsAccepted = true
            e.message
            onError(context.getString(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId()))
        } catch (e: BadParcelableException) {
            e.message
            SessionState.isTermsAccepted = true
            onError(e.message)
        } catch (e: Exception) {
            e.message
            SessionState.isTermsAccepted = true
            onError(context.getString(BiometricErrorMessage.UnableToProcessError.resolveMessageId()))
        }
    }
}
