package satchelflow

import app.satchel.SatchelComponents
import kotlinx.coroutines.flow.FlowCollector
import satchel.domain.SatchelOperationRequest
import kotlin.coroutines.Continuation

/**
 * Written from its caller (DelegatingCallback.executeSatchelOperation): the flow block that sends [request] through
 * [execute] (the satchel web service's executeSatchel) with the data source's fresh headers and emits the answer.
 * The last argument is the decompiled lambda's continuation slot and is not used.
 */
class ExecuteSatchelBlock(
    @JvmField val dataSource: SatchelComponents,
    @JvmField val request: SatchelOperationRequest,
    @JvmField val execute: suspend (Map<String, String>, SatchelOperationRequest) -> Any?,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val headers = dataSource.webServiceCall.buildHeaders()
        collector.emit(execute(headers, request))
    }
}
