/*
 * Failure result for card bill payment, carrying a nullable cache id.
 */
package billpayment

data class PayWithCardError(val cacheId: Long?) : BillPaymentResult
