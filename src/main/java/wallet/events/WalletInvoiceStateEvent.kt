/*
 * Wraps an optional wallet invoice request as a retryable wallet state event with a fixed Persian
 * error message.
 */
package wallet.events

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletStateEvent as StateEvent

/**
 * The request defaults to null and can be reassigned, but the event name and messages never depend
 * on it.
 */
data class WalletInvoiceStateEvent(var requestDomainEntity: WalletInvoiceRequestDomainEntity? = null) : StateEvent() {
    override val errorMessage: String
        get() = "خطا در گرفتن گردش کیف پول"

    override fun getEventName(): String {
        return "WalletInvoiceStateEvent"
    }

    override val isRetryable: Boolean
        get() = true
}
