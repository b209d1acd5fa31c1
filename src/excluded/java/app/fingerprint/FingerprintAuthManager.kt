package app.fingerprint

import android.app.Application
import android.hardware.fingerprint.FingerprintManager
import auth.FingerprintAuthFragment
import biometric.BiometricHelper
import app.codec.base64.Base64Codec
import crypto.CipherSetupException
import crypto.KeyChangedException
import crypto.KeyStoreSetupException
import login.CredentialsCallback
import deposit.login.screen.DepositLoginCallback
import mobile.banking.activity.BaseActivity
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.viewmodel.ResultKt
import mobile.banking.viewmodel.CoroutineUtils
import state.StateFactory
import encoding.Base64Util
import javax.crypto.Cipher

internal class FingerprintAuthManager(val app: Application) {
    lateinit var authenticationFragment: FingerprintAuthFragment
    val loginInProgress = StateFactory.create(false)

    companion object {
        fun loadSavedCredentials(): String {
            return try {
                // The preference is read twice, once for the emptiness check and once for
                // decoding.
                if (AppUtils.isNotNullOrEmpty(AppHelper.getPrefString("key_lt_ue")))
                    Base64Util.asString(Base64Codec.decode(AppHelper.getPrefString("key_lt_ue")))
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
            val biometricForLoginEnabled = AppHelper.instance.getPreLoginConfig()?.biometricForLoginEnabled ?: false
            // When the pre-login config is missing, the biometric check is skipped; the
            // fingerprint flag, hardware and enrolment checks still apply.
            if (
                (!biometricForLoginEnabled || BiometricHelper.isBiometricAvailable(app)) &&
                EnumEntriesHelper.isFingerprintLoginActive(false) &&
                CoroutineUtils.isHardwareDetected(app) &&
                CoroutineUtils.hasEnrolledFingerprints(app)
            ) {
                // Runs only when every check passes, before true is returned.
                ResultKt.updateFingerprintState(false)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    fun startFingerprintAuth(onSuccess: CredentialsCallback, onError: DepositLoginCallback) {
        val mdAuthCallback = FingerprintAuthHandler(onSuccess, onError, this)
        try {
            // The cipher is created before the fragment is built, so a key or keystore failure
            // reaches onError without any dialog being shown.
            val cipher: Cipher = ResultKt.createCipher(false)
            authenticationFragment = FingerprintAuthFragment(0).apply {
                // The callback is stored on the fragment class, not the instance, so the latest
                // call replaces the handler of any earlier one.
                FingerprintAuthFragment.callback = mdAuthCallback
            }
            authenticationFragment.cryptoObject = FingerprintManager.CryptoObject(cipher)
            authenticationFragment.fingerprintMode = true
            authenticationFragment.show(BaseActivity.lastActivity.fragmentManager, "")
        } catch (e1: KeyChangedException) {
            onError.invoke(e1.message)
            // Only a changed key marks an update as required; keystore and cipher setup failures
            // just report their message.
            SessionState.isUpdateRequired = true
        } catch (e2: KeyStoreSetupException) {
            onError.invoke(e2.message)
        } catch (e: CipherSetupException) {
            onError.invoke(e.message)
        }
    }
}
