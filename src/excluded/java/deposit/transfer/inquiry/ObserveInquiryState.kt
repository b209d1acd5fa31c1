/*
 * Collects canSwitchFlow with collectLatest, so each new Deposit cancels the DepositSatchelEffect
 * still running for the previous one.
 */
package deposit.transfer.inquiry

import kotlinx.coroutines.flow.collectLatest
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel

suspend fun ObserveInquiryState(viewModel: TaldeTroInquiryViewModel) {
    viewModel.dependencies.canSwitchFlow.collectLatest(DepositSatchelEffect(viewModel, null) as suspend (Deposit?) -> Unit)
}
