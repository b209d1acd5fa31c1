/*
 * Toggles the description and reference section state held in the view model's moreState flow by
 * reading its current value and emitting the next one. Close and Open alternate on each call,
 * while Hide stays Hide, so a hidden section cannot be opened from here.
 */
package app.cardtransfer.inquiry

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState as TransferStateSwitchMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

/**
 * Switches the view model's [TransferStateSwitchMap] state: [TransferStateSwitchMap.CloseViewState] and
 * [TransferStateSwitchMap.OpenViewState] swap, [TransferStateSwitchMap.HideViewState] is emitted again unchanged.
 */
class InquiryStateCollector(
    private val viewModel: CardTransferInquiryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This cast assumes moreState is backed by a MutableStateFlow and throws otherwise.
        val holder = viewModel.viewModelScopeHelper.moreState as MutableStateFlow<TransferStateSwitchMap>
        val currentState = holder.value

        val nextState = when (currentState) {
            TransferStateSwitchMap.CloseViewState -> TransferStateSwitchMap.OpenViewState
            TransferStateSwitchMap.HideViewState -> TransferStateSwitchMap.HideViewState
            TransferStateSwitchMap.OpenViewState -> TransferStateSwitchMap.CloseViewState
        }

        // Re-emitting Hide does not notify collectors, because a StateFlow skips values equal to
        // its current one.
        holder.emit(nextState)
    }
}
