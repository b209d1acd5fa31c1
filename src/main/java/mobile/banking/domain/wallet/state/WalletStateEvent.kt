package mobile.banking.domain.wallet.state

import transfer.ceiling.result.StateEvent

/**
 * A request of the wallet screens (balance, charge inquiry and confirm, invoice): its name, the
 * error text shown when it fails, and whether a failed run may be retried; as the view models'
 * state events these are its message, detail and recoverable flag.
 */
abstract class WalletStateEvent : StateEvent(), loan.event.StateEvent {
    abstract fun getEventName(): String
    abstract val errorMessage: String
    abstract val isRetryable: Boolean

    override fun getMessage(): String = errorMessage

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isRetryable
}
