package billpayment

/**
 * No bill payment request is running.
 */
object BillPaymentIdle : BillPaymentResult
