package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil
import mobile.core.model.bank.BankModel

/** Number of the destination deposit: the customer's own deposit, else the notebook deposit. */
val CardTransferViewState.cydeRexNumber: String?
    get() = selfCydeRex?.number ?: otherCydeRex?.depositNumber

/** Name of the destination deposit, own or as saved in the notebook. */
val CardTransferViewState.cydeRexName: String?
    get() = selfCydeRex?.depositName ?: otherCydeRex?.depositName

/** Name of the destination card as saved in the notebook, else its number. */
val CardTransferViewState.destinationNameOrNumber: String?
    get() = destinationCard?.cardName ?: destinationCard?.cardNumber

/** Name of the destination IBAN as saved in the notebook, else its number. */
val CardTransferViewState.destinationShebaOrNumber: String?
    get() = destinationSheba?.ibanName ?: destinationSheba?.ibanNumber

@JvmName("cydeRexNumberOf")
fun CardTransferViewState.getCydeRexNumber(): String? = cydeRexNumber

fun CardTransferViewState.getSourceDescription(): String? = sourceDescription

fun CardTransferViewState.getDestinationDescription(): String? = destinationDescription

/** The destination owner the inquiry of the chosen tab returned (as the confirm view model lists it). */
fun CardTransferViewState.getDestinationOwnerName(): String? = when (currentCardDestinationState) {
    CardTransferMainDestinationState.ToShebaState -> mellaRelInquiryResponseDomainEntity?.receiverName
    CardTransferMainDestinationState.ToDepositState -> cardToDepositInquiryResponseDomainEntity?.depositOwnerName
    CardTransferMainDestinationState.ToCardState -> cardToCardInquiryResponseDomainEntity?.cardHolderName
    null -> null
}

/** The label of the destination row of the chosen tab; null while no tab is chosen. */
fun CardTransferViewState.getDestinationTypeTitle(): Int? = when (currentCardDestinationState) {
    CardTransferMainDestinationState.ToShebaState -> R.string.transfer_Dest_sheba
    CardTransferMainDestinationState.ToDepositState -> R.string.transfer_Dest_Deposit
    CardTransferMainDestinationState.ToCardState -> R.string.transfer_Dest
    null -> null
}

/** The destination number of the chosen tab: IBAN, deposit or card number. */
fun CardTransferViewState.getDestinationValue(): String? = when (currentCardDestinationState) {
    CardTransferMainDestinationState.ToShebaState -> destinationSheba?.ibanNumber
    CardTransferMainDestinationState.ToDepositState -> cydeRexNumber
    CardTransferMainDestinationState.ToCardState -> destinationCard?.cardNumber
    null -> null
}

/**
 * The bank of the destination of the chosen tab (as the confirm view model resolves it): the IBAN's
 * bank, this bank for a deposit, the card's issuer for a card; null when no tab is chosen or the
 * lookup fails.
 */
fun CardTransferViewState.destinationBank(): BankModel? = try {
    when (currentCardDestinationState) {
        CardTransferMainDestinationState.ToShebaState -> DepositUtil.getBankModelByAccount(destinationSheba?.ibanNumber)
        CardTransferMainDestinationState.ToDepositState ->
            BankModel(BaseActivity.lastActivity.getString(R.string.bin_resalat), BankingUtils.getSpecialCardIcon(), "070")
        CardTransferMainDestinationState.ToCardState -> BankModel().apply {
            name = BankingUtils.getBankName(destinationCard?.cardNumber)
            id = BankingUtils.getCardIconResource(destinationCard?.cardNumber)
        }
        null -> null
    }
} catch (e: Exception) {
    null
}
