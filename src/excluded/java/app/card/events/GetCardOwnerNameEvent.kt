package app.card.events

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

/**
 * Event that requests the card owner's name; a failed inquiry is marked retryable.
 */
data class GetCardOwnerNameEvent(
    val request: InquiryCardOwnerNameRequestDomainEntity
) : CardStateEvent {
    override val eventName: String
        get() = "GetCardOwnerNameEvent"

    override val errorMessage: String
        get() = "خطا در استعلام نام دارنده\u200cی کارت"

    override val isRetryable: Boolean
        get() = true
}
