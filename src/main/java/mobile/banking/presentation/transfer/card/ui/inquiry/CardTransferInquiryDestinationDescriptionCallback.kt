/*
 * Forwards every destination description edit, as a full TextFieldValue with its text and
 * selection, straight to the wrapped handler without filtering.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferInquiryDestinationDescriptionCallback(
    private val onDestinationDescriptionChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = onDestinationDescriptionChanged(value)
}
