/*
 * Keyboard action handler that ignores the action scope and only asks the given focus manager to
 * clear focus.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusOnAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
