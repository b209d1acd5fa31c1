package app.cardtransfer.inquiry

import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import wallet.state.WalletState

class SourceCardLoader(
    private val viewModel: CardTransferInquiryViewModel,
    private val cardNumber: String
) {

    suspend fun load() {
        // Emits null when WalletState.itemsById is null or holds no item for this card number.
        viewModel.viewModelScopeHelper.setSourceCard(WalletState.itemsById?.get(cardNumber))
        // The form's state holds the same card: its field shows it and the transfer request sends it.
        viewModel.setViewState(viewModel.getViewStateOrDefault().copy(sourceCard = viewModel.viewModelScopeHelper.sourceCard.value))
    }

}
