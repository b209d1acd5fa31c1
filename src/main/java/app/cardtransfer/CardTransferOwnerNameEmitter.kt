/*
 * Emits its fixed TextFieldValue to the confirm view model's ownerName when invoked, suspending
 * for as long as emit does.
 */
package app.cardtransfer

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel

internal class CardTransferOwnerNameEmitter(val value: TextFieldValue, val viewModel: CardTransferConfirmViewModel) {
    suspend operator fun invoke() = viewModel.ownerName.emit(value)
}
