/*
 * Bill-payment result carrying an OTP failure message, which may be null.
 */
package billpayment

data class OtpError(val message: String?) : BillPaymentResult
