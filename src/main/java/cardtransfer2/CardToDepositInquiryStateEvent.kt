/*
 * An error state event for a card-to-deposit inquiry that carries its request entity. It returns
 * fixed message text, its own class name as detail, and always reports itself as recoverable.
 */
package cardtransfer2

import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import loan.event.StateEvent

data class CardToDepositInquiryStateEvent(
    val cardToDepositInquiryRequestDomainEntity: CardToDepositRequestDomainEntity,
) : StateEvent {
    override fun getMessage(): String {
        return "خطا در استعلام سپرده مقصد"
    }

    override fun getDetail(): String {
        return "CardToDepositInquiryStateEvent"
    }

    override fun isRecoverable(): Boolean {

        return true
    }
}
