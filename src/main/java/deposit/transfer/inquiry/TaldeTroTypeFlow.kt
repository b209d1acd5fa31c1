/*
 * Builds flows from the view model's transfer destination state and payment method state. Each
 * function uses combine only as a trigger and reads the current .value of the state flows when it
 * emits. TransactionType turns the destination, plus the payment method for Sheba, into a
 * TransactionType. DestinationIsShebaType flags the Sheba destination, and getPolEnable decides
 * when the Pol option is offered.
 */
package deposit.transfer.inquiry

import app.deposit.transfer3.PaymentMethodType
import app.transfer.events.TransferDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import app.transfer4.TransactionType

class TaldeTroTypeFlow(private val viewModel: TaldeTroInquiryViewModel) {

    // The combined values only trigger a new emission; the current state values are read directly.
    fun TransactionType(): Flow<TransactionType> {
        return viewModel.dependencies.run {
            combine(stateFlow, payaStateFlow) { _, _ ->
                when (stateFlow.value) {
                    TransferDestination.ToDepositState ->
                        TransactionType.DEPOSIT_TO_DEPOSIT
                    TransferDestination.ToDigitalState ->
                        TransactionType.DEPOSIT_TO_DIGITAL

                    // Only the Sheba destination looks at the payment method; for example,
                    // ToShebaState with SatnaState yields SATNA.
                    TransferDestination.ToShebaState -> {
                        when (payaStateFlow.value) {
                            PaymentMethodType.PayaState -> TransactionType.PAYA
                            PaymentMethodType.SatnaState -> TransactionType.SATNA
                            PaymentMethodType.PolState -> TransactionType.POL_PAYMENT
                        }
                    }
                }
            }
        }
    }

    fun DestinationIsShebaType(): Flow<Boolean> {
        // Combining a single flow maps each of its emissions; the result is true only for
        // ToShebaState.
        return combine(viewModel.dependencies.stateFlow) { _ ->
            viewModel.dependencies.stateFlow.value == TransferDestination.ToShebaState
        }
    }

    fun getPolEnable(): Flow<Boolean> {
        return viewModel.dependencies.run {
            // Re-evaluates whenever either the destination or the payment method emits.
            combine(stateFlow, payaStateFlow) { _, _ ->
                when (stateFlow.value) {
                    TransferDestination.ToDepositState -> {
                        true
                    }

                    // For example, Sheba with PolState gives false, and Sheba with PayaState gives
                    // true.
                    TransferDestination.ToShebaState -> {
                        payaStateFlow.value != PaymentMethodType.PolState
                    }

                    else -> {
                        // Reached for every destination other than deposit and Sheba, such as
                        // ToDigitalState.
                        false
                    }
                }
            }
        }
    }

}
