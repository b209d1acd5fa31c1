package cardtransfer2

import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import transfer.ceiling.result.StateEvent

data class CardToShebaInquiryStateEvent(
    val cardToShebaInquiryRequestDomainEntity: MellaRelRequestDomainEntity,
) :
    StateEvent() {
    override fun errorMessage(): String {
        return "خطا در استعلام شبا مقصد"
    }

    override fun eventName(): String {
        return "CardToShebaInquiryStateEvent"
    }

    /**
     * Always reported as an error; errorMessage supplies the fixed text for this event.
     */
    override fun isError(): Boolean {
        return true
    }
}
