/*
 * Opens the state bottom sheet whenever invoked, with no precondition, unlike the city action.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class EvrabexAddressScreenStateSheetAction(
    private val coroutineScope: CoroutineScope,
    private val stateSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // show() suspends, so it runs in a coroutine launched in the given scope.
        coroutineScope.launch { stateSheetState.show() }
    }
}
