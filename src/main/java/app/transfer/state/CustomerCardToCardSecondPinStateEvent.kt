/*
 * Wraps an AlvenorOtpV1RequestDomainEntity in a second-pin state event; only the request varies
 * between instances, as the flag, name and message are constants.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity

data class CustomerCardToCardSecondPinStateEvent(
    val customerCardToCardSecondPinRequest: AlvenorOtpV1RequestDomainEntity
) : StateEvent() {
    /**
     * False separates this pin request from the confirm events, which return true.
     */
    override val isConfirmation: Boolean
        get() = false

    /**
     * The name adds "Confirm" absent from the class name, so match on this exact string.
     */
    override val eventName: String?
        get() = "CustomerCardToCardConfirmSecondPinStateEvent"

    override val errorMessage: String?
        get() = "خطا در درخواست رمز پویا"
}
