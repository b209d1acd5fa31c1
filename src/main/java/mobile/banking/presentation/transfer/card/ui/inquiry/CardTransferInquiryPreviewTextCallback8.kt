/*
 * Singleton text callback that receives a TextFieldValue and discards it, changing nothing.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue

private object CardTransferInquiryPreviewTextCallback8 : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {

    }
}
