package depositcontent

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import cheque.deposit.sheet.DepositListContent
import kotlinx.coroutines.CoroutineScope
import serialization.OpenDepositRequestUiModel

/**
 * The open-deposit request form (cheque.deposit.sheet.ComposableScreenLambda variant 0): a list at
 * the top of [boxScope] holding the form item (DepositListContent), with its five bottom sheets,
 * the form's change listener [onChange], the rules and submit actions and the loading flag.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OpenDepositRequestContent(
    boxScope: BoxScope,
    modifier: Modifier,
    uiState: OpenDepositRequestUiModel,
    scope: CoroutineScope,
    sourceSheet: ModalBottomSheetState,
    onChange: Function1<*, Unit>,
    keyboardController: SoftwareKeyboardController?,
    interestTypeSheet: ModalBottomSheetState,
    originBranchSheet: ModalBottomSheetState,
    withdrawSheet: ModalBottomSheetState,
    destinationSheet: ModalBottomSheetState,
    onRulesClick: () -> Unit,
    onSubmitClick: () -> Unit,
    loading: Boolean,
) {
    val listModifier = with(boxScope) { modifier.align(Alignment.TopCenter) }
    val content = remember(
        uiState, scope, sourceSheet, onChange, keyboardController, interestTypeSheet,
        originBranchSheet, withdrawSheet, destinationSheet, onRulesClick, onSubmitClick, loading,
    ) {
        DepositListContent(
            uiState, scope, sourceSheet, onChange as (Any?) -> Unit, keyboardController,
            interestTypeSheet, originBranchSheet, withdrawSheet, destinationSheet,
            onRulesClick, onSubmitClick, loading,
        )
    }
    LazyColumn(modifier = listModifier) {
        content(this)
    }
}
