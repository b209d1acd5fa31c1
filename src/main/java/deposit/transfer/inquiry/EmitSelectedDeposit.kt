/*
 * Suspends until the view model's inputValue flow accepts the given deposit.
 */
package deposit.transfer.inquiry

import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel

suspend fun EmitSelectedDeposit(viewModel: TaldeTroInquiryViewModel, selectedDeposit: Deposit) {
    viewModel.dependencies.inputValue.emit(selectedDeposit)
}
