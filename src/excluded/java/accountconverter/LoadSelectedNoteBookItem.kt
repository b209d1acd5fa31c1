package accountconverter

import androidx.compose.ui.text.input.TextFieldValue
import evdanor.ConvertResponseDomainEntity
import kotlinx.coroutines.flow.update
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel

internal suspend fun LoadSelectedNoteBookItem(
    viewModel: AccountConverterViewModel
){
    // Collects until cancelled. Each change to this saved-state key is applied again.
    viewModel.savedStateHandle.getStateFlow<ConvertResponseDomainEntity?>(key = "selected_note_book_item_number_to_convert_key", null).collect {
        if (it != null) {
            // An entry with a null deposit number leaves the current state unchanged.
            it.depositNumber?.let {
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        depositNumberText = TextFieldValue(text = it)
                    )
                }
            }
        }else{
            // A null entry sets the results to an empty list rather than null.
            viewModel.uiState.update { it.copy(convertResults = listOf()) }
        }
    }
}
