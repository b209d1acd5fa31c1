/*
 * Wraps a MellaRelRequestDomainEntity in a confirm state event with a fixed flag, name and error
 * text; equality depends only on the request.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

data class MellaRelConfirmStateEvent(
    val mellaRelConfirmRequest: MellaRelRequestDomainEntity
) : StateEvent() {

    /**
     * True marks this as a confirmation step, like the other confirm events here.
     */
    override val isConfirmation: Boolean
        get() = true

    override val eventName: String?
        get() = "MellaRelConfirmStateEvent"

    override val errorMessage: String?
        get() = "خطا در انجام عملیات کارت به شبا"
}
