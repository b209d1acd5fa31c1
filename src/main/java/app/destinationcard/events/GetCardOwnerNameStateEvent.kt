/*
 * State event for the card-owner name inquiry that carries its request; its message and event name
 * are fixed strings, and isRetryable returns true.
 */
package app.destinationcard.events

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

data class GetCardOwnerNameStateEvent(val request: InquiryCardOwnerNameRequestDomainEntity) :
    DestinationCardStateEvent {
    override fun errorMessage(): String {
        return "خطا در استعلام نام دارنده\u200cی کارت"
    }

    override fun eventName(): String {
        return "GetCardOwnerNameEvent"
    }

    override fun isRetryable(): Boolean {
        return true
    }

    /**
     * toString uses the same name that eventName returns.
     */
    override fun toString(): String {
        return "GetCardOwnerNameEvent(request=$request)"
    }
}
