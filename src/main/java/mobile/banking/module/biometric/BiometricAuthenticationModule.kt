package mobile.banking.module.biometric

import android.app.Activity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import biometric.BiometricHelper
import mobile.banking.common.Data
import mobile.banking.enums.BiometricAuthenticationStatusEnum

/**
 * Written from its caller (PromissoryInquiryFragment.startInquiry): asks the user for a biometric
 * authentication at once (BiometricHelper's prompt) and tells the receiver how it ended.
 */
class BiometricAuthenticationModule(
    activity: Activity?,
    private val receiver: Data.AuthenticationStatusReceiver,
) {
    init {
        val host = activity as? FragmentActivity
        if (host == null) {
            receiver.onAuthenticate(BiometricAuthenticationStatusEnum.failed, null)
        } else {
            BiometricPrompt(
                host,
                ContextCompat.getMainExecutor(host),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        receiver.onAuthenticate(BiometricAuthenticationStatusEnum.successStoreData, null)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        receiver.onAuthenticate(BiometricAuthenticationStatusEnum.failed, errString.toString())
                    }
                },
            ).authenticate(BiometricHelper.buildPromptInfo(host))
        }
    }
}
