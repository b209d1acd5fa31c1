/*
 * Starts loading transfer ceiling data when a modal bottom sheet begins to open. The sheet state,
 * view model, transaction type and transfer type are fixed at construction and handed to
 * initTransferCeiling.
 */
package app.transfer.ceiling2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel
import app.transfer4.TransactionType
import app.transfer4.TransferType

internal class TransferCeilingSheetExpander(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: TransferCeilingViewModel,
    private val transactionType: TransactionType,
    private val transferType: TransferType
) {
    /** Loads the ceiling data while the sheet is on its way to the expanded state. */
    fun expand() {
        // Both checks must hold, so the load runs only while the sheet is moving toward Expanded.
        // Once it is fully expanded, or heading to another state, a call does nothing.
        if (sheetState.targetValue == ModalBottomSheetValue.Expanded &&
            sheetState.currentValue != ModalBottomSheetValue.Expanded
        ) {
            // The coroutine runs in the view model's scope, so it outlives the composition that
            // called expand.
            viewModel.viewModelScope.launch { initTransferCeiling(viewModel, transactionType, transferType) }
        }
    }
}
