package app.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import mobile.banking.viewmodel.FocusUtils

/**
 * Keyboard action that moves the focus to the right and advances an index.
 *
 * The index is only advanced while it is below the last index of [NumberPresets.firstPreset].
 *
 * @property focusManager The [FocusManager] used to move focus between fields.
 * @property count The current index.
 * @property countState The [MutableIntState] that receives the advanced index.
 */
class MoveFocusAndIncrementAction(
    private val focusManager: FocusManager,
    private val count: Int,
    private val countState: MutableIntState,
    private val mode: Int
) : ValueCallback<KeyboardActionScope> {
    /**
     * Focus moves right on every call, even once the index can go no further.
     */
    override fun invoke(scope: KeyboardActionScope) {
        FocusUtils.moveFocus(focusManager = focusManager, direction = FocusDirection.Right)

        // The index is capped at the last index of the first preset, no matter what mode is.
        val lastIndex = NumberPresets.firstPreset.lastIndex
        var index = count

        // With a last index of 3, a count of 2 yields 3; a count of 3 or more leaves the state
        // untouched.
        if (index < lastIndex) {
            index++
            countState.intValue = index
        }
    }
}
