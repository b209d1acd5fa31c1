/*
 * Wraps an address callback as a TextFieldValue function that passes each edited value straight
 * through.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.ui.text.input.TextFieldValue

internal class IssueCardPrintRequestAddressChanged(
    private val onAddressChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onAddressChanged(value)
    }
}
