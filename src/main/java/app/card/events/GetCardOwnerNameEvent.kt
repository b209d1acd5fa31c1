/*
 * Wraps a card-owner-name inquiry request as a card state event, giving a fixed detail tag,
 * Persian error text and a recoverable flag.
 */
package app.card.events

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

data class GetCardOwnerNameEvent(
    val request: InquiryCardOwnerNameRequestDomainEntity
) : CardStateEvent {
    override fun getDetail(): String =
        "GetCardOwnerNameEvent"

    override fun getMessage(): String =
        "خطا در استعلام نام دارنده\u200cی کارت"

    override fun isRecoverable(): Boolean =
        true
}
