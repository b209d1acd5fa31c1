package app.cardtransfer.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

class CardNumberLengthHandler(
    private val value: TextFieldValue,
    private val viewModel: CardTransferInquiryViewModel
) {

    suspend fun handle() {
        // Input over 12 characters is ignored entirely.
        if (value.text.length > 12) {
            return
        }
        // Emits to destinationDescriptionState while the view state receives it as
        // sourceDescription.
        viewModel.destinationDescriptionState.emit(value)
        viewModel.setViewState(viewModel.getViewStateOrDefault().copy(sourceDescription = value.text))
    }

}
