package cardtransfer2

import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import loan.event.StateEvent

data class CardToShebaInquiryStateEvent(
    val cardToShebaInquiryRequestDomainEntity: MellaRelRequestDomainEntity,
) :
    StateEvent {
    override fun getMessage(): String {
        return "خطا در استعلام شبا مقصد"
    }

    override fun getDetail(): String {
        return "CardToShebaInquiryStateEvent"
    }

    /**
     * Always reported as recoverable; getMessage supplies the fixed text for this event.
     */
    override fun isRecoverable(): Boolean {
        return true
    }
}
