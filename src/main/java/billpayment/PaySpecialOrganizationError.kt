/*
 * Failure result for a special-organization payment, carrying a nullable cache id.
 */
package billpayment

data class PaySpecialOrganizationError(val cacheId: Long?) : BillPaymentResult
