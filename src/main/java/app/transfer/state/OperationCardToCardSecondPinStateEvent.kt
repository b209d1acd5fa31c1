/*
 * Wraps an AlvenorOtpV2RequestDomainEntity in a second-pin state event; the flag, name and message
 * are constants, so only the request varies.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity

data class OperationCardToCardSecondPinStateEvent(
    val operationCardToCardSecondPinRequest: AlvenorOtpV2RequestDomainEntity
) : StateEvent() {
    /**
     * False separates this pin request from OperationCardToCardConfirmStateEvent, which returns
     * true.
     */
    override val isConfirmation: Boolean
        get() = false

    /**
     * The name adds "Confirm" absent from the class name.
     */
    override val eventName: String?
        get() = "OperationCardToCardConfirmSecondPinStateEvent"

    override val errorMessage: String?
        get() = "خطا در درخواست رمز پویا"
}
