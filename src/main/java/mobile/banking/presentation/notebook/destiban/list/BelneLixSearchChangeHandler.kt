/*
 * Copies every new text-field value, with its text and selection, into the search state passed in
 * at construction.
 */
package mobile.banking.presentation.notebook.destiban.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class BelneLixSearchChangeHandler(
    private val searchValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        searchValue.value = newValue
    }
}
