/*
 * Converts the wallet list view model's current view state into the generic ContentState used by
 * shared UI. Empty, Error and Loading map to their same-named states, and each list or balance
 * variant maps to Success.
 */
package app.wallet.ui2

import app.ui.components.ContentState
import mobile.banking.domain.wallet.state.WalletListViewState
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel

class ContentStateMapper(private val viewModel: WalletListViewModel) {
    suspend operator fun invoke(
     it: WalletListViewState,
     flag:Boolean
    ): ContentState {
        // The state comes from the view model, not from the arguments. The cast throws if
        // viewStateOrDefault holds anything other than a WalletListViewState.
        val state = viewModel.viewStateOrDefault as WalletListViewState
        return when (state) {
            WalletListViewState.Empty -> ContentState.Empty
            WalletListViewState.Error -> ContentState.Error
            WalletListViewState.Loading -> ContentState.Loading
            is WalletListViewState.ListSuccess,
            is WalletListViewState.BalanceSuccess,
            is WalletListViewState.BalanceError,
            is WalletListViewState.BalanceLoading ,
            is WalletListViewState.BalanceStart -> ContentState.Success
        }
    }

}
