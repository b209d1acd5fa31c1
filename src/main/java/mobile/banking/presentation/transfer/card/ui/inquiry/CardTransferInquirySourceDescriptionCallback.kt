/*
 * Forwards every source description edit, as a full TextFieldValue, to the wrapped handler without
 * filtering it.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private class CardTransferInquirySourceDescriptionCallback(
    private val onSourceDescriptionChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = onSourceDescriptionChanged(value)
}
