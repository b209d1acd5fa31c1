/*
 * Acts as a no-argument callback that takes focus away from the edit field while it is focused,
 * and runs the fallback only when it is not.
 */
package app.loan.select

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel

/** Clears the edit field's focus while it is focused; otherwise runs [onFallback]. */
class ClearFocusAction(
    val viewModel: SelectLannoRaViewModel,
    val focusManager: FocusManager,
    val onFallback: () -> Unit,
    val focusedState: State<Boolean>,
    val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                if (focusedState.value) {
                    // The view model's flag is reset first, so it reads unfocused even when the
                    // non-forced clearFocus below cannot release a captured focus.
                    viewModel.edtFocused.value = false
                    focusManager.clearFocus(false)
                } else {
                    onFallback()
                }
                return Unit
            }
            else -> {
                if (focusedState.value) {
                    viewModel.edtFocused.value = false
                    focusManager.clearFocus(false)
                } else {
                    onFallback()
                }
                return Unit
            }
        }
    }
}
