package cheque.deposit.sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import depositrequest.OpenDepositRequestState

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
            // scrolled; isEnabled is forwarded as contentEnabled.
            OpenDepositRequestItem(
                uiState = uiState,
                scope = scope,
                sheetState = sheetState,
                onAction = onAction,
                keyboardController = keyboardController,
                branchSheetState = branchSheetState,
                dateSheetState = dateSheetState,
                bankSheetState = bankSheetState,
                typeSheetState = typeSheetState,
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
                contentEnabled = isEnabled
            )
        }
    }
}
