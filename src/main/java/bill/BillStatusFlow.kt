/*
 * Runs a bill inquiry for one request and sends the outcome to the given collector as DataState
 * values. The inquiry result is first mapped to a state. If isSuccess accepts that state, the
 * repository flow for the bill id is collected, and each of its items is passed through the
 * request's toPaymentState before being emitted. Otherwise only the mapped state is emitted.
 */
package bill

import app.vellato.InquiryBillDependencies
import app.bill.electricity.InquiryEvent as BillElectricityInquiryEvent
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils.isSuccess

class BillStatusFlow(
    private val dependencies: InquiryBillDependencies,
    private val requestData: BillElectricityInquiryEvent
) {

    suspend fun collect(flowCollector: FlowCollector<DataState>) {
        // Turns each repository emission into a state for this request
        val toPaymentState: (DataState) -> DataState = { result -> requestData.toPaymentState(result) }
        // withContext runs the inquiry on the dispatcher taken from dependencies, and collect
        // suspends until the inquiry returns.
        val inquiryResult = withContext(dependencies.dispatcher) {
            dependencies.inquire(requestData)
        }
        val state = CoroutineDispatchers(inquiryResult, requestData).map()
        if (isSuccess(state)) {
            // Only a successful state continues with the repository flow for the bill
            dependencies.repository.billPaymentAction(requestData.billId)
                .collect { flowCollector.emit(toPaymentState(it)) }
        } else {
            // On this path exactly one state is emitted, and the repository is not called.
            flowCollector.emit(state)
        }
    }
}
