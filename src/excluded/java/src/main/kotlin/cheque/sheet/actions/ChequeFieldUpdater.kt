package cheque.sheet.actions

import androidx.compose.ui.text.input.TextFieldValue
import app.callback.ValueCallback
import cheque.reminder.upsert.PelmeLiaUpsertUiModel

/**
 * Writes one text field of the reminder form, chosen by branchIndex, back through onUpdate.
 */
internal class ChequeFieldUpdater(
    private val onUpdate: ValueCallback,
    private val state: PelmeLiaUpsertUiModel,
    private val branchIndex: Int
) : ValueCallback {

    override fun invoke(input: Any?): Any {
        // Index 0 is scheduleId, 1 nationalId, 2 amount; any other value falls through to belnotixId.
        when (branchIndex) {
            // A non-TextFieldValue input throws ClassCastException here.
            0 -> onUpdate(state.copy(scheduleId = input as TextFieldValue))
            1 -> onUpdate(state.copy(nationalId = input as TextFieldValue))
            2 -> onUpdate(state.copy(amount = input as TextFieldValue))
            else -> onUpdate(state.copy(belnotixId = input as TextFieldValue))
        }
        return Unit
    }
}
