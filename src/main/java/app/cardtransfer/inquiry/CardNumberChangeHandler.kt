/*
 * Stores a field value as the destination description unless its text exceeds 30 characters. An
 * accepted value is emitted to the view model's text state and copied into its view state.
 */
package app.cardtransfer.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

class CardNumberChangeHandler(
    private val value: TextFieldValue,
    private val model: CardTransferInquiryViewModel
) {

    suspend fun handle() {
        if (value.text.length > 30) {
            return
        }
        // The destination description field (onDestinationDescriptionChanged).
        model.destinationDescriptionState.emit(value)
        model.setViewState(
            model.getViewStateOrDefault().copy(
                destinationDescription = value.text
            )
        )
    }

}
