package app.wallet.ui2

import kotlinx.coroutines.delay
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel
import walletevent.WalletEventMarker as DelayedEvent

/**
 * Waits 250 ms, then sends DelayedEvent to the view model (the wallet list request, the one object
 * event the view model's dispatchEffect takes).
 */
private class DelayedActionLambda(private val viewModel: WalletListViewModel) {
    suspend operator fun invoke() {
        delay(250)
        viewModel.dispatchEffect(DelayedEvent)
    }
}
