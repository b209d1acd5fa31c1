package cheque.sheet.actions

import androidx.compose.ui.text.input.TextFieldValue
import cheque.reminder.upsert.PelmeLiaUpsertUiModel

/**
 * Writes one text field of the reminder form, chosen by branchIndex, back through onUpdate.
 */
internal class ChequeFieldUpdater(
    private val onUpdate: Function1<*, *>,
    private val state: PelmeLiaUpsertUiModel,
    private val branchIndex: Int
) : (TextFieldValue) -> Unit {

    override fun invoke(input: TextFieldValue) {
        // The form's callback takes the changed model (ChequeScreenContent passes it untyped).
        @Suppress("UNCHECKED_CAST")
        val update = onUpdate as (PelmeLiaUpsertUiModel) -> Unit
        // Index 0 is belnotixId, 1 amount, 2 the payee name (opponentName); any other value falls
        // through to description, as the form's fields pass them.
        when (branchIndex) {
            0 -> update(state.copy(belnotixId = input))
            1 -> update(state.copy(amount = input))
            2 -> update(state.copy(opponentName = input))
            else -> update(state.copy(description = input))
        }
    }
}
