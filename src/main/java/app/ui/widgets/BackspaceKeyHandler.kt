/*
 * Handles key events for one field in a row of single text fields. Each instance holds its index
 * into a shared list of field values and a shared focused-index state.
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
import kotlin.Function1 as ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.FocusUtils

class BackspaceKeyHandler(
    private val texts: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val focusedIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager
) : ValueCallback<KeyEvent, Boolean> {

    // Backspace on an empty field steps back to the previous field and consumes the event.
    override fun invoke(event: KeyEvent): Boolean {
        // Only a backspace on an already empty field is handled; any other key returns false and
        // passes on.
        return if (event.key == Key.Backspace && texts[index].text.isEmpty()) {
            if (index > 0) {
                // Focus is moved only if this field is the one currently tracked as focused.
                if (focusedIndex.intValue == index) {
                    scope.launch {
                        FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                    }
                }
                // The index is lowered even when focus was not moved; for example, an empty field
                // at index 2 sets it to 1.
                focusedIndex.intValue = index - 1
            }
            // At index 0 the event is still consumed, but nothing changes.
            true
        } else {
            false
        }
    }
}
