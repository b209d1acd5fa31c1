/*
 * Turns a click on a sheet list item into a filter update. With switchId 0 the clicked item is
 * treated as a bank. With any other id it is treated as a PelmeLiaType. The matching hide-and-pass
 * routine is then launched in scope.
 */
package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import galnovik.PelmeLiaFilterUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

class SheetSelectionHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onResult: (PelmeLiaFilterUiModel) -> Unit,
    private val filterState: PelmeLiaFilterUiModel,
    private val switchId: Int,
) : (Any?) -> Unit {
    /**
     * Returns at once. onResult runs later inside scope, after the sheet finishes hiding, so
     * cancelling scope first means it is never called.
     */
    override fun invoke(p1: Any?) {
        when (switchId) {
            0 -> {
                // An item of another type throws ClassCastException here, before anything is
                // launched.
                val bank = p1 as BankModelResponseDomainItem
                scope.launch {
                    HideSheetAndPassBankItem(
                        sheetState,
                        onResult ,
                        filterState ,
                        bank
                    )
                }
            }

            else -> {
                val type = p1 as PelmeLiaType
                scope.launch {
                    HideSheetAndPassPelmeLiaType(
                        sheetState,
                        onResult,
                        filterState,
                        type
                    )
                }
            }
        }
    }
}
