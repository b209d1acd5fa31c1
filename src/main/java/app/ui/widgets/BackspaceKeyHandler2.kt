/*
 * Handles key events for one field in a row of text fields. Backspace in an empty field is
 * consumed; unless that field is the first, focus moves one field left and the shared focused
 * index drops by one.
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

class BackspaceKeyHandler2(
    private val fieldStates: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val focusManager: FocusManager,
    private val focusedIndex: MutableIntState
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return if (keyEvent.key == Key.Backspace &&
            fieldStates[index].text.isEmpty()
        ) {
            // Index 0 has no field to its left, so the event is still consumed but focus stays
            // where it is.
            if (index > 0) {
                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                focusedIndex.intValue = index - 1
            }
            true
        } else false
    }
}
