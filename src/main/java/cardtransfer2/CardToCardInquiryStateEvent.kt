package cardtransfer2

import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import loan.event.StateEvent

data class CardToCardInquiryStateEvent(
    val cardToCardInquiryRequestDomainEntity: CardToCardRequestDomainEntity,
) :
    StateEvent {
    override fun getMessage(): String {
        return "خطا در استعلام کارت مقصد"
    }

    override fun getDetail(): String {
        return "CardToCardInquiryStateEvent"
    }

    /**
     * This event always counts as recoverable, and getMessage gives its fixed user-facing text.
     */
    override fun isRecoverable(): Boolean {
        return true
    }
}
