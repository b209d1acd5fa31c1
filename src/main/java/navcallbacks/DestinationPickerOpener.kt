package navcallbacks

import androidx.navigation.NavController
import app.navigation.actions.NavigationActionHandler
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

/**
 * The card transfer inquiry's pickers ([kind]): 14 the destination card, 15 the destination
 * deposit, 16 the destination IBAN; each opens its list with the destination the inquiry holds.
 */
class DestinationPickerOpener(
    private val controller: NavController,
    private val kind: Int,
) : (CardTransferViewState) -> Unit {
    override fun invoke(state: CardTransferViewState) {
        when (kind) {
            14 -> NavigationActionHandler.openDestinationCardList(controller)(state.destinationCard?.cardNumber)
            15 -> NavigationActionHandler.openDestinationDepositList(controller)(state.otherCydeRex?.depositNumber)
            else -> NavigationActionHandler.openBelneLixList(controller)(state.destinationSheba?.ibanNumber)
        }
    }
}
