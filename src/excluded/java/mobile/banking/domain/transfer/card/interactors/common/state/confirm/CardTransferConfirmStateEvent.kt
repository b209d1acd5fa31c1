package mobile.banking.domain.transfer.card.interactors.common.state.confirm

import transfer.ceiling.result.StateEvent

/**
 * A request of the card transfer confirm screen (second pin, card/deposit/sheba transfer): its
 * name, the error text shown when it fails, and whether it is the confirming transfer itself.
 */
abstract class CardTransferConfirmStateEvent : StateEvent() {
    abstract val eventName: String?
    abstract val errorMessage: String?
    abstract val isConfirmation: Boolean
}
