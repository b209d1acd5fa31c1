/*
 * Builds the account converter's callbacks: a guard on the sheet's state changes that resets the
 * converter when the sheet hides, and a handler that turns a tapped suggestion into an inquiry
 * event for the view model.
 */
package accountconverter

import androidx.compose.material.ModalBottomSheetValue
import evdanor.ConvertResponseDomainEntity
import androidx.compose.ui.text.input.TextFieldValue
import evdanor.Incomplete
import app.model.AccountConverterInitialState
import app.model.InquiryCardNameStateEvent
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel

internal fun AccountConverterSheetCallback(
    viewModel: AccountConverterViewModel
): (ModalBottomSheetValue) -> Boolean {
    return { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                // Clearing the source type, account text and results before returning to the
                // initial view state means a reopened sheet starts blank.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    convertSourceType = Incomplete,
                    accountText = TextFieldValue(),
                    convertResults = null
                )
                viewModel.setViewState(AccountConverterInitialState)
            }
            // Returning false rejects the change, so a move to HalfExpanded is refused while
            // Hidden and Expanded are accepted.
            value != ModalBottomSheetValue.HalfExpanded
        }
}

internal fun AccountConverterSuggestionsListCallback(
    viewModel: AccountConverterViewModel
): (ConvertResponseDomainEntity) -> Unit {
    return { itemToInquiryCard ->
        viewModel.processAction(InquiryCardNameStateEvent(itemToInquiryCard))
    }
}
