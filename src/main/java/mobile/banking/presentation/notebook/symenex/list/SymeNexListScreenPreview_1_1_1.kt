/*
 * Adapts a MutableState into a function value that text-field changes can be passed to.
 */
package mobile.banking.presentation.notebook.symenex.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SymeNexListScreenPreview_1_1_1(
    private val searchValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Assigning the state's value lets Compose readers of it recompose.
        searchValue.value = it
    }

}
