package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller (app.ui.widgets' JCCardNumberLayout): the card number toolbar's cut, after its copy (TextToolbarImpl): the number is cleared (reported empty) and the current position goes back to the first field, which
 * then takes the focus. [clipboardManager] and [hasOcr] are kept as given.
 */
class ClipboardFocusAction(
    val clipboardManager: Clipboard,
    val callbackCardNumberChanged: (String) -> Unit,
    val focusManager: FocusManager,
    val currentInputPosition: MutableIntState,
    val coroutineScope: CoroutineScope,
    val hasOcr: Boolean,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            callbackCardNumberChanged("")
            currentInputPosition.intValue = 0
        }
    }
}
