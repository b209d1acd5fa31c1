/*
 * Applies a bottom-sheet choice to the reminder form: selectionKind 0 casts the input to a bank,
 * and any other value casts it to a reminder type. Each choice closes the sheet, then gives
 * onSelected a copy of the captured state with that one field replaced.
 */
package cheque.sheet.actions

import androidx.compose.material.ModalBottomSheetState
import app.function.ValueCallback
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

internal class ReminderSelectionHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onSelected: ValueCallback,
    private val state: PelmeLiaUpsertUiModel,
    private val selectionKind: Int
) : ValueCallback {

    override fun invoke(input: Any?): Any {
        when (selectionKind) {
            0 -> {
                val item = input as BankModelResponseDomainItem
                // hide() suspends until the sheet is closed, so onSelected runs only after that,
                // inside the launched coroutine.
                scope.launch {
                    sheetState.hide()
                    onSelected(state.copy(bank = item))
                }
            }

            else -> {
                val type = input as PelmeLiaType
                scope.launch {
                    sheetState.hide()
                    onSelected(state.copy(pelmeLiaType = type))
                }
            }
        }
        return Unit
    }
}
