package billpayment

/**
 * The screen goes back to choosing how to pay.
 */
object ReturnToSelection : BillPaymentResult
