package mobile.banking.domain.transfer.card.interactors.common.state.confirm

import transfer.ceiling.result.StateEvent

/**
 * A request of the card transfer confirm screen (second pin, card/deposit/sheba transfer): its
 * name, the error text shown when it fails, and whether it is the confirming transfer itself.
 * The card transfer flows carry it in loan.event.DataState, so it also answers that StateEvent
 * under its names, as the deposit transfer events do (confirm true, OTP/second pin false).
 */
abstract class CardTransferConfirmStateEvent : StateEvent(), loan.event.StateEvent {
    abstract val eventName: String?
    abstract val errorMessage: String?
    abstract val isConfirmation: Boolean

    override fun getMessage(): String? = errorMessage

    override fun getDetail(): String? = eventName

    override fun isRecoverable(): Boolean = isConfirmation
}
