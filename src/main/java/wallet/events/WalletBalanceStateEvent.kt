/*
 * Wraps a wallet balance request as a retryable wallet state event with a fixed Persian error
 * message.
 */
package wallet.events

import app.actions.StringHelpers
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletStateEvent as StateEvent

data class WalletBalanceStateEvent(val requestDomainEntity: WalletBalanceRequestDomainEntity) : StateEvent() {
    override val errorMessage: String
        get() = "خطا در گرفتن موجودی کیف پول"

    override fun getEventName(): String {
        // Builds the name by passing the fixed name and the request's account number to
        // StringHelpers.joinStrings.
        return StringHelpers.joinStrings("WalletBalanceStateEvent", requestDomainEntity.accountNumber)
    }

    override val isRetryable: Boolean
        get() = true
}
