/*
 * Passes one incoming value to a captured target chosen by mode. A focus change can show the
 * keyboard, a list is submitted to the satchel filter categories, a BigDecimal updates the broker
 * fragment's transaction amount, and any other mode resumes a suspended coroutine. Each cast
 * assumes the caller pairs mode with values of the matching type; a mismatch throws
 * ClassCastException.
 */
package mobile.banking.fragment

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CancellableContinuation
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import java.math.BigDecimal

class CardSecondPinScopeUpdate(
    val fragment: Any?,
    val mode: Int,
) : ((Any?) -> Unit) {
    // mode selects what the captured target is and how the value is delivered to it
    override fun invoke(value: Any?) {

        when (mode) {
            1 -> {
                // Mode 1 acts only when focus is gained; losing focus does nothing, and a null
                // keyboard controller is skipped by the safe call.
                val focusState = value as FocusState
                if (focusState.hasFocus) {
                    (fragment as SoftwareKeyboardController?)?.show()
                }
            }
            2 -> {
                (fragment as SatchelFilterSharedViewModel).categories.submit(
                    (value as List<*>)
                )
            }
            0 -> {
                (fragment as BrokerApplyPermissionFragment).viewModel.updateTransactionAmount(value as BigDecimal)
            }
            else -> {
                // A continuation can be resumed only once, so in this mode the handler must not be
                // invoked a second time for the same continuation.
                val continuation = fragment as CancellableContinuation<Unit>
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }
}
