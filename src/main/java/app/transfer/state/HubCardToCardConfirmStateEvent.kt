/*
 * Wraps a CardToCardByZaltanoHubRequestDomainEntity in a confirm state event whose flag, name and
 * error text are fixed; equality depends only on the request.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity

data class HubCardToCardConfirmStateEvent(
    val hubCardToCardConfirmRequest: CardToCardByZaltanoHubRequestDomainEntity
) : StateEvent() {

    /**
     * True marks the final confirmation step, paired with the false flag in
     * HubCardToCardSecondPinConfirmStateEvent.
     */
    override val isConfirmation: Boolean
        get() = true

    override val eventName: String?
        get() = "HubCardToCardConfirmStateEvent"

    override val errorMessage: String?
        get() = "خطا در انجام عملیات کارت به کارت"
}
