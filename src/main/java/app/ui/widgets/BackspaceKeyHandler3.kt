/*
 * Reacts to key events for one field in a row of text fields. Backspace while items[index] is
 * empty returns true and, past the first field, moves focus left and sets indexState to the
 * previous index. Any other case returns false.
 */
package app.ui.widgets

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.FocusUtils

class BackspaceKeyHandler3(
    val items: SnapshotStateList<TextFieldValue>,
    val index: Int,
    val focusManager: FocusManager,
    private val indexState: MutableIntState
) : (KeyEvent) -> Boolean {

    override operator fun invoke(event: KeyEvent): Boolean {
        var result = false
        if (event.key == Key.Backspace && items[index].text.isEmpty()) {
            // Backspace on an empty field is consumed; move back to the previous field if there is one
            result = true
            // With index 3 and items[3] empty, Backspace sets indexState to 2. At index 0 it only
            // returns true.
            if (index > 0) {
                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                indexState.intValue = index - 1
            }
        }
        return result
    }
}
