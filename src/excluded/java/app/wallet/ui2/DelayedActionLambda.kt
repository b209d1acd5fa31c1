package app.wallet.ui2

import kotlinx.coroutines.delay
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel
import wallet.events.DelayedEvent

/**
 * Waits 250 ms, then sends DelayedEvent to the view model.
 */
private class DelayedActionLambda(private val viewModel: WalletListViewModel) {
    suspend operator fun invoke() {
        delay(250)
        viewModel.dispatchEffect(DelayedEvent)
    }
}
