package app.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import mobile.banking.viewmodel.FocusUtils

// Keyboard action: moves focus down, or clears focus when there is no next field.
class FocusDownAction(
    val down: Boolean,
    val focusManager: FocusManager,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        // When down is false, the action ends editing by clearing focus instead of moving it; kind
        // is not read here.
        if (this.down) {
            FocusUtils.moveFocus(this.focusManager, FocusDirection.Down);
        } else {
            this.focusManager.clearFocus()
        }
    }
}
