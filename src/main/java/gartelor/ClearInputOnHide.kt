/*
 * Hides the soft keyboard and clears the job search text, but only once the bottom sheet is
 * heading to its hidden state.
 */
package gartelor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel

internal class ClearInputOnHide(
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: FetchJobCategoryViewModel
) {
    fun run() {
        // Any other target, such as expanding, leaves the keyboard and the query untouched.
        if (sheetState.targetValue != ModalBottomSheetValue.Hidden) return
        keyboardController?.hide()
        viewModel.onSearchTextChanged(TextFieldValue(""))
    }
}
