package mobile.banking.util

/**
 * Which cards may ask for a card OTP (CardPaymentFragment's request-OTP button). Nothing in the tree limits
 * it, so every card the list shows may.
 */
object CardOtpUtil {
    @JvmStatic
    fun isAllowToGetOTP(cardNumber: String?): Boolean = true
}
