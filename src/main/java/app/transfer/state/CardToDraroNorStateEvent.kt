/*
 * Wraps a CardToDepositRequestDomainEntity in a confirm state event whose flag, name and error
 * text are fixed, so events compare equal exactly when their requests do.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

data class CardToDraroNorStateEvent(
    val cardToDraroNorRequestDomainEntity: CardToDepositRequestDomainEntity
) : StateEvent() {

    /**
     * True marks a confirmation step; the second-pin events in this package return false instead.
     */
    override val isConfirmation: Boolean
        get() = true

    override val eventName: String?
        get() = "CardToDraroNorStateEvent"

    override val errorMessage: String?
        get() = "خطا در انجام عملیات کارت به سپرده"
}
