package billpayment

/**
 * The OTP request is reset, so the OTP field starts empty.
 */
object OtpReset : BillPaymentResult
