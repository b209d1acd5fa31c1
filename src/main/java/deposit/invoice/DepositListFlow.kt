/*
 * Builds a LansaNex inquiry from the event's belnotix id and agent national code, sends it through
 * the handler's repository, and maps the answer into one DataState for the collector. Because the
 * class is a suspend function type, an instance can serve directly as a flow builder block.
 */
package deposit.invoice

import app.cheque.inquiry2.Inquiry as LansaNexStateEvent
import loan.event.DataState
import common.dispatch.GenericHandler as LansaNexInitializationTypeValidator
import app.cheque.inquiry.LansaNexRepository
import app.cheque.inquiry.inquire
import app.cache2.ResponseMapper
import app.cheque.LansaNexInfoRequest
import app.cheque.LansaNexRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.listOf

class DepositListFlow(
    private val request: LansaNexStateEvent,
    private val flowHolder: LansaNexInitializationTypeValidator
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val infoRequest = LansaNexInfoRequest().apply {
            belnotixId = request.belnotixId
            nationalCode = request.agentNationalCode
        }
        // The request body always carries exactly one info item, for the belnotix id and agent
        // national code given.
        val list = listOf(infoRequest)
        val lansaNexRequest = LansaNexRequest(list)
        // The cast requires the handler's target to be a LansaNexRepository; any other target
        // throws ClassCastException before a request is sent.
        val foo = (flowHolder.target as LansaNexRepository).inquire(lansaNexRequest)
        val handler = ResponseMapper(foo, request, flowHolder, 9)
        val depositListFlow = handler.map()
        collector.emit(depositListFlow as DataState)
    }
}
