/*
 * Passes each TextFieldValue straight to the wrapped onYearsChanged callback without changing or
 * filtering it.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal class YearsChangedHandler(
    private val onYearsChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onYearsChanged(it)
    }
}
