package billpayment

/**
 * The state the screen starts in, before any request.
 */
object InitialBillPaymentState : BillPaymentResult
