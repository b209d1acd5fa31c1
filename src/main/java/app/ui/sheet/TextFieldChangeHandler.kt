/*
 * Maps a text field edit to a filter update. switchId chooses the field of the copy that gets the
 * new TextFieldValue: 0 fromAmount, 1 toAmount, 2 belnotixId, and anything else opponentName.
 * delegate then receives the copy.
 */
package app.ui.sheet

import androidx.compose.ui.text.input.TextFieldValue
import galnovik.PelmeLiaFilterUiModel

class TextFieldChangeHandler(
    private val delegate: (PelmeLiaFilterUiModel) -> Unit,
    private val filterState: PelmeLiaFilterUiModel,
    private val switchId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val value = p1 as TextFieldValue
        when (switchId) {
            // Each call copies the filterState captured at construction, so edits made in earlier
            // calls are not carried over.
            0 -> delegate(filterState.copy(fromAmount = value))
            1 -> delegate(filterState.copy(toAmount = value))
            2 -> delegate(filterState.copy(belnotixId = value))
            else -> delegate(
                filterState.copy(
                    opponentName = value
                )
            )
        }
    }

}
