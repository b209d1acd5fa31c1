package app.transfer.deposit

import app.callbacks2.ActionLambda2
import app.network.result.SuspendResultMapper
import billpayment.OtpBillPaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelnoRelFlow(
        private val dataSource: BillPaymentComponents,
        private val request: OtpBillPaymentEvent
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Same shape as the OTP flow but with code 17, so the same repository result resolves
        // through a different callback.
        val callback = ActionLambda2(request, 17)
        val result = dataSource.repository.requestBillPaymentWithCode(request.request)
        // One emission per collection; a failing repository call throws out of collect instead of
        // emitting.
        collector.emit((callback(result) as SuspendResultMapper<*>).map())
    }
}
