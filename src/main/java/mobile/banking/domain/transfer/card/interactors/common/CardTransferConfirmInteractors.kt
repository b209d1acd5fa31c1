package mobile.banking.domain.transfer.card.interactors.common

import app.deposit.transfer.DepositServiceProvider
import app.pipeline.TransferZoneProvider
import app.transfer.cardflow.CardTransferViewModel
import app.core.network.MultiRoleAdapter
import app.support.suspend.ViewModelAction
import common.dispatch.GenericHandler

/**
 * Groups the confirm interactors of the card transfer confirm screen, handed whole to
 * CardTransferConfirmViewModel (CardTransferConfirmViewModel_Factory). Each one, invoked with the
 * confirm event and its request, gives the flow of that transfer's states: card to deposit,
 * card to IBAN, card to card through the hub, and card to card; then the three second PIN
 * requests over the card OTP repository (customer, operation and hub card to card), each
 * invoked with its event alone.
 */
data class CardTransferConfirmInteractors(
    val depositServiceProvider: DepositServiceProvider,
    val transferZoneProvider: TransferZoneProvider,
    val hubCardTransferViewModel: CardTransferViewModel,
    val cardTransferViewModel: CardTransferViewModel,
    val genericHandler: GenericHandler,
    val viewModelAction: ViewModelAction,
    val multiRoleAdapter: MultiRoleAdapter,
)
