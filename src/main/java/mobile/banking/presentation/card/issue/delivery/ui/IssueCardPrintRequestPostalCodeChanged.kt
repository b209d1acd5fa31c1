/*
 * Wraps a postal-code callback as a TextFieldValue function, passing each edited value through
 * unchanged.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.ui.text.input.TextFieldValue

internal class IssueCardPrintRequestPostalCodeChanged(
    private val onPostalCodeChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onPostalCodeChanged(value)
    }
}
