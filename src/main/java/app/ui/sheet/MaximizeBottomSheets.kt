package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens a form's selection sheet from a click: launched on the screen's scope, the keyboard (when
 * one is given) goes down first, then the sheet is shown.
 */
fun maximizeBottomSheets(
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController? = null,
    modalBottomSheetState: ModalBottomSheetState
) {
    scope.launch { HideKeyboardAndShowSheet(keyboardController, modalBottomSheetState) }
}
