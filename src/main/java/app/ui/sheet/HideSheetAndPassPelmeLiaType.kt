/*
 * Suspends until the bottom sheet has hidden, then passes onResult a filter copy where only
 * pelmeLiaType is replaced.
 */
package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import galnovik.PelmeLiaFilterUiModel
import mobile.core.model.cheque.reminder.PelmeLiaType

suspend fun HideSheetAndPassPelmeLiaType(
    sheetState: ModalBottomSheetState,
    onResult: (PelmeLiaFilterUiModel) -> Unit,
    filterState: PelmeLiaFilterUiModel,
    pelmeLiaType: PelmeLiaType,
) {
    sheetState.hide()
    onResult(filterState.copy(pelmeLiaType = pelmeLiaType))
}
