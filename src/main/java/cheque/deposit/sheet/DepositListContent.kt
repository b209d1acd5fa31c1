package cheque.deposit.sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import serialization.OpenDepositRequestUiModel as OpenDepositRequestState

/**
 * Holds every sheet state and callback so the form can be added to a lazy list as a plain function
 * value.
 */
class DepositListContent(
    val uiState: OpenDepositRequestState,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val onAction: (Any?) -> Unit,
    val keyboardController: SoftwareKeyboardController?,
    val branchSheetState: ModalBottomSheetState,
    val dateSheetState: ModalBottomSheetState,
    val bankSheetState: ModalBottomSheetState,
    val typeSheetState: ModalBottomSheetState,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val isEnabled: Boolean
) : (LazyListScope) -> Unit {

    /**
     * Adds the deposit request form as a single item of the list.
     */
    override fun invoke(p1: LazyListScope) {
        // We define the item in the receiver scope
        p1.item {
            // The whole form is one lazy item, so it is composed and disposed as a unit when
            // scrolled; isEnabled is forwarded as loading.
            OpenDepositRequestItem(
                uiState = uiState,
                viewModel = scope,
                sourceBelbeNex = sheetState,
                amountChangeListener = onAction,
                keyboardController = keyboardController,
                interestTypeSheet = branchSheetState,
                originBranchSheet = dateSheetState,
                withdrawSheet = bankSheetState,
                destinationSheet = typeSheetState,
                onRulesClick = onFirstAction,
                onSubmitClick = onSecondAction,
                loading = isEnabled
            )(this)
        }
    }
}
