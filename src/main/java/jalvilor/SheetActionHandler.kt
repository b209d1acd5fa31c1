/*
 * Handles an operation type picked in a bottom sheet. It copies the state captured at construction
 * with the selection, reports the copy through onResult and starts hiding the sheet in the given
 * scope. kind 0 hides with an inline call; any other kind launches HideSheetAction.
 */
package jalvilor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.satchel.details.SatchelDetailsUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import satchel.domain.SatchelOperationType
import app.sheet.state.HideSheetAction

@OptIn(ExperimentalMaterialApi::class)
class SheetActionHandler(
    val onResult: (SatchelDetailsUiModel) -> Unit,
    val state: SatchelDetailsUiModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val kind: Int,
) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val operationType = input as SatchelOperationType
                val updated = state.copy(selectedOperationType = operationType)
                // onResult runs first and synchronously, while launch returns at once, so the
                // sheet can still be visible when invoke returns.
                onResult(updated)
                scope.launch { sheetState.hide() }
                Unit
            }

            else -> {
                val operationType = input as SatchelOperationType
                val updated = state.copy(selectedOperationType = operationType)
                onResult(updated)
                scope.launch(block = HideSheetAction(sheetState))
                Unit
            }
        }
    }
}
