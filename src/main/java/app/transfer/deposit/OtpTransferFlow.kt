/*
 * Requests the special organization OTP from the repository and maps the reply through
 * BillOtpResultMapper. It emits exactly one value.
 */
package app.transfer.deposit

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import billpayment.SpecialOtpBillPaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OtpTransferFlow(
        private val dataSource: BillPaymentComponents,
        private val request: SpecialOtpBillPaymentEvent
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val callback = { result: SealedMarker -> BillOtpResultMapper(result, request) }
        val result = dataSource.repository.requestOtpTransfer(request.request)
        // The mapper is cast to SuspendResultMapper so its suspending map() can be awaited before
        // the emit.
        collector.emit((callback(result) as SuspendResultMapper<*>).map())
    }
}
