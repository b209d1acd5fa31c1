/*
 * Passes each TextFieldValue unchanged to the wrapped onMonthChanged callback, adding no filtering
 * or logic of its own.
 */
package mobile.banking.presentation.card.source.add.ui

import androidx.compose.ui.text.input.TextFieldValue

internal class MonthChangedHandler(
    private val onMonthChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onMonthChanged(it)
    }
}
