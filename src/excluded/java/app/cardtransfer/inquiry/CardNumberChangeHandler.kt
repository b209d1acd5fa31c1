package app.cardtransfer.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

class CardNumberChangeHandler(
    private val value: TextFieldValue,
    private val model: CardTransferInquiryViewModel
) {

    suspend fun handle() {
        // Input over 30 characters is dropped, leaving both the shown text and view state
        // unchanged.
        if (value.text.length > 30) {
            return
        }
        // The edited value goes to sourceDescriptionState but is stored as destinationDescription
        // in the view state.
        model.sourceDescriptionState.emit(value)
        model.setViewState(
            model.getViewStateOrDefault().copy(
                destinationDescription = value.text
            )
        )
    }

}
