package app.cardtransfer

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel

// Only values of at most four characters are published
suspend fun SecondPinLengthEffect(
    it: TextFieldValue,
    viewModel: CardTransferConfirmViewModel
) {
    // Longer input is dropped rather than cut, so the published value keeps its last accepted
    // text; a five-character paste leaves it as it was.
    if (it.text.length <= 4) {
        viewModel.ownerNameInput.emit(it)
    }
}
