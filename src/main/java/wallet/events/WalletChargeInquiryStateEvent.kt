/*
 * Wraps a wallet charge request for the inquiry step as a retryable wallet state event with a
 * fixed Persian error message.
 */
package wallet.events

import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletStateEvent as StateEvent

data class WalletChargeInquiryStateEvent(val requestDomainEntity: WalletChargeRequestDomainEntity) : StateEvent() {
    override val errorMessage: String
        get() = "خطا در مرحله\u200cی اول شارژ کیف پول"

    override fun getEventName(): String {
        // The name is constant, so every inquiry event reports the same name whatever request it
        // carries.
        return "WalletChargeInquiryStateEvent"
    }

    override val isRetryable: Boolean
        get() = true
}
