package stateflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of three flows, mapped by [transform] (kotlinx combine of three flows), as the
 * deposit transfer state holder builds its derived flows.
 */
class CombinedFlow<R>(
    private val flows: Array<out Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?) -> R,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) =
        combine(flows[0], flows[1], flows[2], transform).collect(collector)
}
