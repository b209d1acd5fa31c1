/*
 * Suspends until the bottom sheet has hidden, then passes onResult a filter copy where only bank
 * is replaced.
 */
package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import galnovik.PelmeLiaFilterUiModel
import mobile.core.model.general.BankModelResponseDomainItem

suspend fun HideSheetAndPassBankItem(
    sheetState: ModalBottomSheetState,
    onResult: (PelmeLiaFilterUiModel) -> Unit,
    filterState: PelmeLiaFilterUiModel,
    bank: BankModelResponseDomainItem,
) {
    sheetState.hide()
    onResult(filterState.copy(bank = bank))
}
