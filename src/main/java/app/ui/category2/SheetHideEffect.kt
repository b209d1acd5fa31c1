/*
 * Cleans up when the state sheet is closing by hiding the soft keyboard and resetting the view
 * model's search text.
 */
package app.ui.category2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel

/**
 * Acts only when the sheet is heading to Hidden, and a null keyboardController is skipped.
 */
suspend fun SheetHideEffect(sheetState: ModalBottomSheetState, keyboardController: SoftwareKeyboardController?, model: FetchStateCategoryViewModel) {
    if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
        keyboardController?.hide()
        model.onSearchTextChanged(TextFieldValue())
    }
}
