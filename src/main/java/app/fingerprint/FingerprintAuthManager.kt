/*
 * Decides whether fingerprint login can be offered and starts it. isFingerprintLoginAvailable
 * combines a pre-login config flag, biometric availability, a cached-value check and hardware and
 * enrollment checks, then tries to set up a cipher. startFingerprintAuth builds a decrypt cipher,
 * wraps it in a CryptoObject and shows the dialog on the last activity. The FingerprintAuthHandler
 * is installed as the dialog's default callback and later reads app for its error strings.
 * loadSavedCredentials turns a base64 preference back into text.
 */
package app.fingerprint

import android.app.Application
import android.hardware.fingerprint.FingerprintManager
import banking.auth.FingerprintDialog as FingerprintAuthFragment
import biometric.BiometricHelper
import app.codec.base64.Base64Codec
import crypto.DecryptCipherException as CipherSetupException
import crypto.KeyExpiredCipherException as KeyChangedException
import crypto.KeyInvalidatedCipherException as KeyStoreSetupException
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.activity.BaseActivity
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.viewmodel.CoroutineUtils
import javax.crypto.Cipher

internal class FingerprintAuthManager(val app: Application) {
    /** The open fingerprint dialog; null until the first prompt. */
    var fragment: FingerprintAuthFragment? = null
    val loginInProgress = MutableStateFlow(false)

    /**
     * Throws if called before startFingerprintAuth has assigned fragment.
     */
    fun getAuthenticationFragment(): FingerprintAuthFragment = fragment!!

    companion object {
        fun loadSavedCredentials(): String {
            return try {
                // Yields an empty string when the preference is missing or empty, or when decoding
                // throws.
                if (AppHelper.isNotNullOrEmpty(AppHelper.getPrefString("key_lt_ue")))
                    String(Base64Codec.decode(AppHelper.getPrefString("key_lt_ue")), Charsets.UTF_8)
                else
                    ""
            } catch (e: Exception) {
                e.message
                ""
            }
        }
    }

    public fun isFingerprintLoginAvailable(): Boolean {
        return try {
            val biometricForLoginEnabled = AppUtils.configHolder.getPreLoginConfig()?.biometricForLoginEnabled ?: false
            // The biometric check only applies when biometricForLoginEnabled is true. For example,
            // with the flag false, a cached value, detected hardware and an enrolled finger, the
            // code goes on to the cipher step.
            if (
                (!biometricForLoginEnabled || BiometricHelper.checkBiometricAvailability(app)) &&
                EnumEntriesHelper.hasCachedValue(false) &&
                CoroutineUtils.isHardwareDetected(app) &&
                CoroutineUtils.hasEnrolledFingerprints(app)
            ) {
                // If tryInitCipher throws, the catch returns false, so availability also depends
                // on the cipher setting up.
                CoroutineUtils.tryInitCipher(false)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    fun startFingerprintAuth(onSuccess: (String, String) -> Unit, onError: (String?) -> Unit) {
        val mdAuthCallback = FingerprintAuthHandler(onSuccess, onError, this)
        try {
            val cipher: Cipher = CoroutineUtils.initDecryptCipher(false)
            fragment = FingerprintAuthFragment(0).apply {
                // defaultCallback is set on the companion, not on this instance, so each new
                // prompt replaces the handler used by earlier ones.
                FingerprintAuthFragment.defaultCallback = mdAuthCallback
            }
            // The cipher is attached before show so the dialog authenticates against that cipher.
            getAuthenticationFragment().cryptoObject = FingerprintManager.CryptoObject(cipher)
            getAuthenticationFragment().alternateMessage = true
            getAuthenticationFragment().show(BaseActivity.lastActivity.fragmentManager, "")
        } catch (e1: KeyChangedException) {
            onError.invoke(e1.message)
            SessionState.isUpdateRequired = true
        } catch (e2: KeyStoreSetupException) {
            onError.invoke(e2.message)
        } catch (e: CipherSetupException) {
            onError.invoke(e.message)
        }
    }
}
