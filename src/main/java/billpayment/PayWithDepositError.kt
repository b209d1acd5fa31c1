/*
 * Failure result for deposit bill payment, carrying a nullable cache id.
 */
package billpayment

data class PayWithDepositError(val cacheId: Long?) : BillPaymentResult
