/*
 * Suspends while collecting stateFlow, passing every emitted value to a StateFlowCollector built
 * with case 13.
 */
package deposit.transfer.inquiry

import app.ui.sheet.StateFlowCollector
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel

suspend fun CollectInquiryFlow(viewModel: TaldeTroInquiryViewModel) {
    viewModel.dependencies.stateFlow.collect(StateFlowCollector(viewModel, 13))
}
