/*
 * Closes in two steps. While the search field is focused, a call leaves search mode and clears
 * focus. Otherwise it runs the dismiss callback and hides the keyboard.
 */
package app.compose.alsavio

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel

class KeyboardDismissAction(private val viewModel: AlsaVioSelectViewModel, private val focusManager: FocusManager, private val onDismiss: () -> Unit, private val isFocusedState: State<Boolean>, private val keyboardController: SoftwareKeyboardController?, private val index: Int) : () -> Unit {
    override fun invoke() {
        if(isFocusedState.value) {
            viewModel.isSearchActiveState.value = false
            focusManager.clearFocus()
        } else {
            onDismiss()
            // With a null keyboard controller, only onDismiss runs.
            keyboardController?.hide()
        }
    }
}
