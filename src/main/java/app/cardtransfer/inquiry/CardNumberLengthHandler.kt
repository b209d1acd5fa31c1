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
        // The amount field (onAmountChanged): its text state and the view state's transfer amount.
        viewModel.amountState.emit(value)
        viewModel.setViewState(viewModel.getViewStateOrDefault().copy(transferAmount = value.text))
    }

}
