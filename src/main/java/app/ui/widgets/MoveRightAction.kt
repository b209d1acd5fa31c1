package app.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import mobile.banking.viewmodel.FocusUtils

// Keyboard action: moves focus right and advances the index unless it is already the last one.
class MoveRightAction(
    val focusManager: FocusManager,
    val index: Int,
    val items: List<*>,
    val indexState: MutableIntState,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * Focus always moves right, whatever the index; kind is not read here.
     */
    override fun invoke(scope: KeyboardActionScope) {
        FocusUtils.moveFocus(this.focusManager, FocusDirection.Right);
        // The index advances only while it is below the last index of items, so the last item
        // keeps its index.
        if (index < items.lastIndex) {
            indexState.intValue = index + 1;
        }
    }
}
