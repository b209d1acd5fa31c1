/*
 * Asks the repository for a bill payment code for an ordinary OTP event and emits one mapped
 * value.
 */
package app.transfer.deposit

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import billpayment.OtpBillPaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelnoRelFlow(
        private val dataSource: BillPaymentComponents,
        private val request: OtpBillPaymentEvent
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Same shape as the special OTP flow (OtpTransferFlow); both replies resolve through
        // BillOtpResultMapper.
        val callback = { result: SealedMarker -> BillOtpResultMapper(result, request) }
        // Unlike the card and deposit flows, this call is not wrapped in withContext, so this flow
        // itself never switches dispatcher.
        val result = dataSource.repository.requestBillPaymentWithCode(request.request)
        // map() is awaited before the single emit, so collection finishes after one value.
        collector.emit((callback(result) as SuspendResultMapper<*>).map())
    }
}
