/*
 * Decides whether biometric login can proceed and builds the matching prompt. canUseBiometricLogin
 * consults the pre-login config and, when biometrics are enabled there, asks
 * checkBiometricAvailability, which either returns a Boolean or throws a BiometricMessageException
 * carrying a localized reason.
 */
package biometric

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import mob.banking.android.R
import mobile.banking.util.AppUtils

/**
 * Helper class for biometric authentication.
 */
object BiometricHelper {

    @JvmStatic
    fun canUseBiometricLogin(activity: Activity): Boolean {
        // With the flag off or the config missing, this returns true without touching biometric
        // hardware; any thrown exception, including each BiometricMessageException from the check,
        // is swallowed and becomes false, so the message text is lost.
        return try {
            if (AppUtils.configHolder.getPreLoginConfig()?.biometricForLoginEnabled ?: false) {
                checkBiometricAvailability(activity)
            } else {
                true
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    @JvmStatic
    fun buildPromptInfo(context: Context): BiometricPrompt.PromptInfo {
        // The builder requires the negative button text because device credentials are not among
        // the allowed authenticators.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.main_Title2))
            .setNegativeButtonText(context.getString(R.string.biometric_negative_title))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .build()
    }

    @JvmStatic
    fun checkBiometricAvailability(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Only strong biometrics are checked here, matching the prompt built by buildPromptInfo.
        return when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> true

            // From here on, each named status throws a BiometricMessageException with a localized
            // reason, except UNSUPPORTED below API 30; only unlisted statuses return false.
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                throw BiometricMessageException(context.getString(R.string.biometric_error_security_update_needed))
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                throw BiometricMessageException(context.getString(R.string.biometric_non_enrolled))
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                throw BiometricMessageException(context.getString(R.string.biometric_error_no_hardware))
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                throw BiometricMessageException(context.getString(R.string.biometric_error_hardware_not_available))
            }

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                // Below API 30 the result falls back to whether the device has a secure lock
                // screen, so an UNSUPPORTED status can still return true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    throw BiometricMessageException(context.getString(R.string.biometric_not_supported))
                } else {
                    val bm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    bm.isDeviceSecure
                }
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                throw BiometricMessageException(context.getString(R.string.biometric_not_supported_or_non_enrolled))
            }

            else -> false
        }
    }
}
