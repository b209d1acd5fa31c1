/*
 * Decrypts stored login credentials with a cipher unlocked by fingerprint authentication, then
 * passes the username and password to a success callback. authenticate base64-decodes the string
 * held in the FeatureFlags name, runs it through the cipher and splits the UTF-8 result into
 * credentials. It calls onSuccess only when both parts are non-empty. Every failure sets
 * SessionState.loginError and reports through onError, with either the exception message or a
 * fixed string resource read through the manager's Application.
 */
package app.fingerprint

import android.os.BadParcelableException
import android.util.Base64
import banking.auth.AuthCallback
import mob.banking.android.R
import mobile.banking.entity.FeatureFlags
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.CoroutineUtils
import java.io.UnsupportedEncodingException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

internal class FingerprintAuthHandler(
    private val onSuccess: (String, String) -> Unit,
    private val onError: (String?) -> Unit,
    private val authManager: FingerprintAuthManager
) : AuthCallback {

    override fun authenticate(cipher: Cipher?, showError: Boolean): Boolean {
        val onError = this.onError
        val authManager = this.authManager

        return try {

            // Cleared before the attempt so an earlier failure does not carry over; each catch
            // sets it back to true.
            SessionState.loginError = false

            val decodedEncData = Base64.decode(FeatureFlags.getInstance(false).name, Base64.DEFAULT)
            // A null cipher gives null here, which fails like splitting null and ends in the general catch.
            val decryptedEncData = cipher?.doFinal(decodedEncData)?.toString(Charsets.UTF_8)
            // The split must yield at least two entries; fewer throws an index exception, which
            // the general catch turns into the fixed error message.
            val credentials = CoroutineUtils.splitCredentials(decryptedEncData!!)
            val username = credentials[0]
            val password = credentials[1]

            // The method still returns true when either part is empty, but onSuccess is skipped,
            // so the caller gets neither callback.
            if (username!!.isNotEmpty()) {
                if (password!!.isNotEmpty()) {
                    onSuccess.invoke(username, password)
                }
            }
            SessionState.isUpdateRequired = false
            true
        } catch (e: UnsupportedEncodingException) {
            SessionState.loginError = true
            onError.invoke(e.message)
            false
        } catch (e: IllegalBlockSizeException) {
            SessionState.loginError = true
            onError.invoke(authManager.app.getString(R.string.finger_alert_23))
            false
        } catch (e: BadPaddingException) {
            SessionState.loginError = true
            onError.invoke(authManager.app.getString(R.string.finger_alert_23))
            false
        } catch (e: IllegalStateException) {
            SessionState.loginError = true
            onError.invoke(authManager.app.getString(R.string.finger_alert_23))
            false
        } catch (e: BadParcelableException) {
            SessionState.loginError = true
            onError.invoke(e.message)
            false
        } catch (e: Exception) {
            SessionState.loginError = true
            onError.invoke(authManager.app.getString(R.string.finger_alert_23))
            false
        }
    }

    override fun cancel() {
    }
}
