/*
 * Wraps plain text in a TextFieldValue with the default cursor at position zero and emits it to
 * ownerName, not an IBAN field.
 */
package app.cardtransfer

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel

internal class CardTransferTextEmitter(val viewModel: CardTransferConfirmViewModel, val text: String) {
    suspend operator fun invoke() = viewModel.ownerName.emit(TextFieldValue(text))
}
