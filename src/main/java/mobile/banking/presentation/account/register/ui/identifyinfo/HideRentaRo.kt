/*
 * Suspends while the given bottom sheet animates closed, so it must be called from a coroutine
 * scope.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideRentaRo(
    rentaRoState: ModalBottomSheetState,
) {
    rentaRoState.hide()
}
