/*
 * Bill-payment result holding a nullable mobile number for OTP success.
 */
package billpayment

data class OtpSuccess(val mobileNumber: String?) : BillPaymentResult
