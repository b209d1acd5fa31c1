package mobile.banking.domain.wallet.state

import transfer.ceiling.result.StateEvent

/**
 * A request of the wallet screens (balance, charge inquiry and confirm, invoice): its name, the
 * error text shown when it fails, and whether a failed run may be retried.
 */
abstract class WalletStateEvent : StateEvent() {
    abstract fun getEventName(): String
    abstract val errorMessage: String
    abstract val isRetryable: Boolean
}
