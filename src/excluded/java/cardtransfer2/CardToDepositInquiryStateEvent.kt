package cardtransfer2

import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import transfer.ceiling.result.StateEvent

data class CardToDepositInquiryStateEvent(
    val cardToDepositInquiryRequestDomainEntity: CardToDepositRequestDomainEntity,
) : StateEvent() {
    override fun errorMessage(): String {
        return "خطا در استعلام سپرده مقصد"
    }

    /**
     * The name is a fixed literal, so renaming the class leaves the reported name unchanged.
     */
    override fun eventName(): String {
        return "CardToDepositInquiryStateEvent"
    }

    override fun isError(): Boolean {

        return true
    }
}
