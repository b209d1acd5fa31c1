package billpayment

/**
 * A bill payment request is running.
 */
object BillPaymentLoading : BillPaymentResult
