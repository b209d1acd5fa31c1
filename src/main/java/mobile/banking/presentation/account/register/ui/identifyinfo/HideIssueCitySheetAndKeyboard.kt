/*
 * Hides the on-screen keyboard first and then the issue-city bottom sheet. The sheet's hide
 * suspends during its animation, so this must run in a coroutine.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
suspend fun hideIssueCitySheetAndKeyboard(
    keyboardController: SoftwareKeyboardController?,
    issueCitySheetState: ModalBottomSheetState,
) {
    // A null controller skips only the keyboard step.
    keyboardController?.hide()
    issueCitySheetState.hide()
}
