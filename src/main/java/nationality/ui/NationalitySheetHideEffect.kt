/*
 * Runs as the body of a LaunchedEffect: when the sheet's target is Hidden, it hides the software
 * keyboard if one is present and resets the view model's search text to an empty TextFieldValue.
 */
package nationality.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel

class NationalitySheetHideEffect(
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: NationalityTypeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Other targets do nothing, so opening or expanding the sheet keeps the current query.
        if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            keyboardController?.hide()
            viewModel.onSearchTextChanged(TextFieldValue())
        }
    }
}
