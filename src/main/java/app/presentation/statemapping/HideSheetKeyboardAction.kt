/*
 * Cleans up when a bottom sheet is heading to hidden: it closes the soft keyboard, if a controller
 * is present, and clears the branch search text held by the view model.
 */
package app.presentation.statemapping

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.common.branches.FetchBranchesViewModel

fun HideSheetKeyboardAction(sheetState: ModalBottomSheetState, keyboardController: SoftwareKeyboardController?, viewModel: FetchBranchesViewModel,) {
    // Because this checks targetValue, cleanup runs while the sheet is still animating toward
    // Hidden and is skipped when the sheet is heading anywhere else.
    if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
        keyboardController?.hide()
        // Reset the search field to its default empty value
        viewModel.onSearchTextChanged(TextFieldValue())
    }
}
