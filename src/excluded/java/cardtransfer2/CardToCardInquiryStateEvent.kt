package cardtransfer2

import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import transfer.ceiling.result.StateEvent

data class CardToCardInquiryStateEvent(
    val cardToCardInquiryRequestDomainEntity: CardToCardRequestDomainEntity,
) :
    StateEvent() {
    override fun errorMessage(): String {
        return "خطا در استعلام کارت مقصد"
    }

    override fun eventName(): String {
        return "CardToCardInquiryStateEvent"
    }

    /**
     * This event always counts as an error, and errorMessage gives its fixed user-facing text.
     */
    override fun isError(): Boolean {
        return true
    }
}
