/*
 * Key callback for one field in a list of text fields. It reads only the field at index, and when
 * it steps back it writes index - 1 to the shared focusIndex, so the caller's record of focus
 * matches the focus manager.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.FocusUtils

class BackspaceKeyHandler4(
    private val fields: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val focusManager: FocusManager,
    private val focusIndex: MutableIntState
) : (KeyEvent) -> Boolean {

    override fun invoke(it: KeyEvent): Boolean {
        // Backspace on an empty field is consumed; focus moves back unless this is the first field
        val isHandled = it.key == Key.Backspace && fields[index].text.isEmpty()
        if (isHandled && index > 0) {
            FocusUtils.moveFocus(focusManager, FocusDirection.Left)
            // Set after the focus move, so focusIndex follows it; for index 3 it becomes 2.
            focusIndex.intValue = index - 1
        }
        // Any other key, or Backspace in a non-empty field, returns false, so the event keeps
        // propagating.
        return isHandled
    }
}
