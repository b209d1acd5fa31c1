package billpayment

/**
 * The deposit OTP details are cleared.
 */
object ClearDetails : BillPaymentResult
