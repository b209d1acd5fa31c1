/*
 * Stores each new TextFieldValue, with its text, selection and composition, into the wrapped
 * Compose state.
 */
package mobile.banking.presentation.notebook.otherloan.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SearchValueChangeHandler(
    private val searchValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        searchValue.value = newValue
    }
}
