/*
 * Routes one screen callback to the view model by the operation id fixed at construction. Id 0 and
 * any unknown id select a destination card directly. Ids 1 to 3 launch state-setting jobs in the
 * view model's scope. Id 4 re-runs the inquiry when the current destination is missing from the
 * wallet lists. Id 5 launches the QR prefill.
 */
package app.cardtransfer.inquiry

import androidx.lifecycle.viewModelScope
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as CardTransferDestinationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.banking.model.CardTransferQrResult
import wallet.state.WalletState

/**
 * Callback that forwards one screen event to [CardTransferInquiryViewModel].
 * [operationId] selects which event this instance handles.
 */
class InquiryEventHandler(
    private val viewModel: CardTransferInquiryViewModel,
    private val operationId: Int
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // Each branch casts the untyped argument to the type its id expects, so a mismatched
        // argument throws; for example, id 2 needs a Deposit.
        when (operationId) {
            // Operation ID 0: Destination card selection
            0 -> viewModel.selectDestinationCard(argument as DestinationCardDomainEntity)

            // Operation ID 1: Destination deposit selection
            1 -> viewModel.viewModelScope.launch(
                block = SetCydeRexStateJob(viewModel, argument as CydeRexDomainEntity, null) as suspend CoroutineScope.() -> Unit
            )

            // Operation ID 2: Source deposit selection
            2 -> viewModel.viewModelScope.launch(
                block = SetDepositStateJob(viewModel, argument as Deposit, null) as suspend CoroutineScope.() -> Unit
            )

            // Operation ID 3: IBAN selection
            3 -> viewModel.viewModelScope.launch(
                block = SetBelneLixStateJob(viewModel, argument as BelneLixDomainEntity, null) as suspend CoroutineScope.() -> Unit
            )

            // Operation ID 4: Re-run the inquiry when the selected destination is no longer among the saved ones
            4 -> {
                // The argument must be a non-null String or this cast throws.
                argument as String
                val viewState = viewModel.getViewStateOrDefault()
                // Only the destination kind currently shown is checked; a null destination of that
                // kind, or any other kind, does nothing.
                when (viewState.currentCardDestinationState) {
                    // IBAN destinations are matched against WalletState.fourthList by ibanNumber.
                    CardTransferDestinationItem.ToShebaState -> viewState.destinationSheba?.let { sheba ->
                        val inWallet = WalletState.fourthList?.any { it.ibanNumber == sheba.ibanNumber } == true
                        // A null wallet list makes the comparison false, so the inquiry is fetched
                        // in that case too.
                        if (!inWallet) viewModel.fetchInquiry()
                    }
                    // Deposit destinations are matched against WalletState.secondList by
                    // depositNumber.
                    CardTransferDestinationItem.ToDepositState -> viewState.otherCydeRex?.let { deposit ->
                        val inWallet = WalletState.secondList?.any { it.depositNumber == deposit.depositNumber } == true
                        if (!inWallet) viewModel.fetchInquiry()
                    }
                    // Card destinations are matched against WalletState.firstList by cardNumber;
                    // for example, a card typed in by hand and absent from the list triggers
                    // fetchInquiry.
                    CardTransferDestinationItem.ToCardState -> viewState.destinationCard?.let { card ->
                        val inWallet = WalletState.firstList?.any { it.cardNumber == card.cardNumber } == true
                        if (!inWallet) viewModel.fetchInquiry()
                    }
                    else -> Unit
                }
            }

            // Operation ID 5: Apply QR scan prefill
            5 -> (argument as CardTransferQrResult?)?.let { qr ->
                viewModel.viewModelScope.launch { CardTransferInquiryPrefill(viewModel, qr).prefill() }
            }

            else -> viewModel.selectDestinationCard(argument as DestinationCardDomainEntity)
        }
    }
}
