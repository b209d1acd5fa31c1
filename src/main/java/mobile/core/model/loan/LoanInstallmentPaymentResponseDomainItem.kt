/*
 * Represents one payment against an installment: amount, interest, penalty, date and
 * paymentForType, all nullable and serializable.
 */
package mobile.core.model.loan

import kotlinx.serialization.Serializable

@Serializable
data class LoanInstallmentPaymentResponseDomainItem(
    val amount: Long? = null,
    val interest: Long? = null,
    val penalty: Long? = null,
    val date: String? = null,
    val paymentForType: String? = null
)
