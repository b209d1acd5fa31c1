/*
 * Wraps a card delivery request entity as a customer-details event that is never recoverable and
 * carries a fixed message and detail tag.
 */
package app.delivery

import app.card.serializers.IssueCardDeliveryRequestDomainEntity

data class DeliveryRequestStateEvent(
    val issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity,
    ) : CustomerDetailsEvent {
    override fun getMessage(): String =
        "خطا در درخواست چاپ کارت"


    override fun getDetail(): String =
        "IssueCardDeliveryRequestStateEvent"

    override fun isRecoverable(): Boolean =
        false
}
