/*
 * Wraps a CardToCardRequestDomainEntity in a confirm state event with fixed flag, name and error
 * text; equality rests only on the request.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * The property keeps the customer prefix despite the class name, so callers read it by this name.
 */
data class OperationCardToCardConfirmStateEvent(
    val customerCardToCardConfirmRequest: CardToCardRequestDomainEntity
) : StateEvent() {
    /**
     * True pairs with the false flag of OperationCardToCardSecondPinStateEvent.
     */
    override val isConfirmation: Boolean
        get() = true

    override val eventName: String?
        get() = "OperationCardToCardConfirmStateEvent"

    override val errorMessage: String?
        get() = "خطا در انجام عملیات کارت به کارت"
}
