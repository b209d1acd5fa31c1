package operators

import app.flow.ResultCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its caller (app.flow.LoanFetchCollector, kind 4): [upstream] collected through the
 * repository flows' ResultCollector of the same [kind] for [request]; kind 4 hands each value on as it
 * came, so the caller reads the cached result itself.
 */
class MappedFlow(
    val kind: Int,
    val upstream: Flow<Any?>,
    val request: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ResultCollector(collector, upstream, kind, request))
    }
}
