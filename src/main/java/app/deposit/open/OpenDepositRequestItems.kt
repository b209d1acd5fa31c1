package app.deposit.open

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.SoftwareKeyboardController
import cheque.deposit.sheet.OpenDepositRequestItem
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The open-deposit form as one item of OpenDepositRequestList's lazy list, as
 * cheque.deposit.sheet.DepositListContent adds it: the form (OpenDepositRequestItem) drawn from the view
 * model's ui state, its five sheets in the same order (deposit type, interest type, origin branch,
 * withdraw deposit, interest destination deposit), the two actions (rules, submit) and the loading flag.
 * Each edit of the form is handed back to the view model, and [onValueChange] gets the initial amount's text.
 */
@OptIn(ExperimentalMaterialApi::class)
fun LazyListScope.openDepositRequestItems(
    viewModel: OpenDepositRequestViewModel,
    screenScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    secondSheetState: ModalBottomSheetState,
    thirdSheetState: ModalBottomSheetState,
    fourthSheetState: ModalBottomSheetState,
    fifthSheetState: ModalBottomSheetState,
    onRulesClick: () -> Unit,
    onSubmitClick: () -> Unit,
    isLoading: Boolean
) {
    item {
        val uiState = viewModel.uiState.collectAsState().value
        OpenDepositRequestItem(
            uiState,
            screenScope,
            sheetState,
            {
                viewModel.onUiModelChanged(it)
                onValueChange(it.newDepositInitialBalance.text)
            },
            keyboardController,
            secondSheetState,
            thirdSheetState,
            fourthSheetState,
            fifthSheetState,
            onRulesClick,
            onSubmitClick,
            isLoading
        )(this)
    }
}
