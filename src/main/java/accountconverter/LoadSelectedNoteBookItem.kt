/*
 * Follows a saved-state entry for the notebook item chosen for conversion, suspending for as long
 * as collection runs. A non-null value becomes the account text, while null sets the results to an
 * empty list.
 */
package accountconverter

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel

internal suspend fun LoadSelectedNoteBookItem(
    viewModel: AccountConverterViewModel
){
    // With a null default, the first value is null when nothing is saved, so results start as an
    // empty list.
    viewModel.savedStateHandle.getStateFlow<String?>(key = "selected_note_book_item_number_to_convert_key", null).collect {
        if (it != null) {
            // The saved entry is the number of the notebook item picked for conversion (PurposeNavigator).
            it.let {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        accountText = TextFieldValue(text = it)
                    )
                }
            }
        }else{
            viewModel._uiState.update { it.copy(convertResults = listOf()) }
        }
    }
}
