/*
 * Zero-argument action that opens a modal bottom sheet; since show() suspends, it starts inside
 * the given scope and returns at once.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchCurrencySheet(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
