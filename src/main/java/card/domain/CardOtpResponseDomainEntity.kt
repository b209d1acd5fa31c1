/*
 * Holds an OTP with its mobile number, timeout and fill flag.
 */
package card.domain

data class CardOtpResponseDomainEntity (
    val otp: String?,
    val fill: Boolean,
    val mobileNumber: String?,
    val otpTimeout: String?
) {
    /**
     * Takes fill as the last argument and passes the arguments on in the primary constructor's
     * order.
     */
    constructor(otp: String?, mobileNumber: String?, otpTimeout: String?, fill: Boolean) :
        this(otp, fill, mobileNumber, otpTimeout)
}
