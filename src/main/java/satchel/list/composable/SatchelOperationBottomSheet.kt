/*
 * Shows the satchel operation form inside a modal sheet driven by the caller's sheetState, with a
 * second, locally remembered sheet for picking the operation type stacked over it. The picker's
 * state is passed into the form content, so the form can open the picker, and it is also what the
 * picker's click handler receives. Every model change leaves through onUiModelChanged. When the
 * outer sheet settles at Hidden, the model is replaced with a fresh one, so each opening starts
 * empty.
 */
package satchel.list.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.actions.ComposableScreenContent
import app.satchel.details.SatchelDetailsUiModel
import app.theme.Colors2
import app.theme.TextStyles
import mobile.module.compose.widgets.JCBaseBottomSheet
import mob.banking.android.R
import jalvilor.SheetActionHandler
import kotlinx.coroutines.launch
import satchel.domain.SatchelOperationType

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SatchelOperationBottomSheet (
    sheetState: ModalBottomSheetState,
    isVisible: Boolean,
    uiModel: SatchelDetailsUiModel,
    onUiModelChanged: (SatchelDetailsUiModel) -> Unit,
    onOkButtonClicked: suspend (SatchelDetailsUiModel) -> Unit
){
    // This scope is cancelled when the composable leaves composition, which also cancels any
    // onOkButtonClicked call still running.
    val coroutineScope = rememberCoroutineScope()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Every requested transition is accepted, and the picker moves straight between hidden and
    // fully expanded with no half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Resets the model once the sheet has been hidden
    LaunchedEffect(key1 = sheetState.currentValue) {
        // The effect restarts on each settled value change, including the initial Hidden on first
        // composition, so the model is also reset once when this sheet first appears.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onUiModelChanged(SatchelDetailsUiModel(showFileAttach = false))
        }
    }

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = stringResource(id = R.string.satchel_operation_hint),
        titleColor = Colors2.textSecondary,
        titleFontSize = TextStyles.titleSize,
        titleFontWeight = FontWeight.Bold,
        // The body is ComposableScreenContent's satchel sheet (its constructor's order), run with
        // the composer; the OK button's submit launches onOkButtonClicked in the sheet's scope.
        content = { ComposableScreenContent(uiModel,
            coroutineScope,
            softwareKeyboardController,
            bottomSheetState,
            onUiModelChanged,
            { model, _ -> coroutineScope.launch { onOkButtonClicked(model) } },
            isVisible).invoke(currentComposer, 0) }
    )

    // The picker's options come from the selected item's operationsAllowed, and are null when no
    // satchelItem is set. Its click handler is built from this composition's uiModel and is
    // rebuilt on every recomposition.
    SelectOperationBottomSheet(
        sheetState = bottomSheetState,
        entity = uiModel.satchelItem?.operationsAllowed,
        onItemClicked = SheetActionHandler(onUiModelChanged, uiModel, coroutineScope, bottomSheetState, 0) as (SatchelOperationType) -> Unit
    )
}
