package mobile.banking.common

import mobile.banking.enums.BiometricAuthenticationStatusEnum

/**
 * Written from its caller (PromissoryInquiryFragment.startInquiry): the receivers the app's shared
 * modules report to.
 */
class Data {

    /** Told the outcome of a biometric authentication, with its message when there is one. */
    interface AuthenticationStatusReceiver {
        fun onAuthenticate(result: BiometricAuthenticationStatusEnum, message: String?)
    }
}
