/*
 * Groups a source card, bill and payment ids, an amount and a mobile number, all nullable. The
 * card type is imported under a shorter local alias.
 */
package app.billpayment.domain

import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity

data class PayBillWithCardRequestDomainEntity(
    val card: CardTransactionSourceCardRequestEntity?,
    val billId: String?,
    val paymentId: String?,
    val amount: Long?,
    val mobileNumber: String?
)
