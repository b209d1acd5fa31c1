package walletevent

import mobile.banking.domain.wallet.state.WalletStateEvent

/**
 * Written from its caller: the wallet list request WalletListViewModel dispatches when it starts
 * (compared by equality, so one object), named and retried like the other wallet requests.
 */
object WalletEventMarker : WalletStateEvent() {
    override val errorMessage: String
        get() = "خطا در گرفتن لیست کیف پول"

    override fun getEventName(): String = "WalletListStateEvent"

    override val isRetryable: Boolean
        get() = true
}
