package mobile.banking.domain.transfer.card.interactors.common

import app.deposit.transfer.DepositServiceProvider
import app.pipeline.TransferZoneProvider
import app.transfer.cardflow.CardTransferViewModel

/**
 * Groups the confirm interactors of the card transfer confirm screen, handed whole to
 * CardTransferConfirmViewModel (CardTransferConfirmViewModel_Factory). Each one, invoked with the
 * confirm event and its request, gives the flow of that transfer's states: card to deposit,
 * card to IBAN, card to card through the hub, and card to card.
 */
data class CardTransferConfirmInteractors(
    val depositServiceProvider: DepositServiceProvider,
    val transferZoneProvider: TransferZoneProvider,
    val hubCardTransferViewModel: CardTransferViewModel,
    val cardTransferViewModel: CardTransferViewModel,
)
