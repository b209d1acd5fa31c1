/*
 * Callback that writes each incoming TextFieldValue into the shared MutableState, so Compose
 * readers of searchValue recompose with the new text and selection.
 */
package mobile.banking.presentation.notebook.alsavio.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SearchValueUpdater(
    private val searchValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        searchValue.value = it
    }
}
