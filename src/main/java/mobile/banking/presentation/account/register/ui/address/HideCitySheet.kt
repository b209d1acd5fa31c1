/*
 * Closes the city bottom sheet from a coroutine, hiding the soft keyboard first.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideCitySheet(
    keyboardController: SoftwareKeyboardController?,
    citySheetState: ModalBottomSheetState,
) {
    // A null controller skips keyboard hiding, but the sheet still closes.
    keyboardController?.hide()
    citySheetState.hide()
}
