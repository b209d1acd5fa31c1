/*
 * Wraps a ZaltanoOtpRequestDomainEntity in a second-pin state event with constant flag, name and
 * error text, so equality rests on the request.
 */
package app.transfer.state

import mobile.banking.domain.transfer.card.interactors.common.state.confirm.CardTransferConfirmStateEvent as StateEvent
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity

data class HubCardToCardSecondPinConfirmStateEvent(
    val hubCardToCardSecondPinConfirmRequest: ZaltanoOtpRequestDomainEntity
) : StateEvent() {
    /**
     * False keeps this pin request apart from HubCardToCardConfirmStateEvent, which returns true.
     */
    override val isConfirmation: Boolean
        get() = false

    /**
     * The name differs from the class name, so match on this exact string.
     */
    override val eventName: String?
        get() = "HubCardToCardConfirmSecondPinStateEvent"

    override val errorMessage: String?
        get() = "خطا در درخواست رمز پویا"
}
