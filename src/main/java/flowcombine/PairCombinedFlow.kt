package flowcombine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, each pair mapped by [transform] (kotlinx combine of two flows),
 * as the deposit transfer state holder builds its derived flows.
 */
class PairCombinedFlow<T1, T2, R>(
    private val flow1: Flow<T1>,
    private val flow2: Flow<T2>,
    private val transform: suspend (T1, T2) -> R,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) =
        combine(flow1, flow2, transform).collect(collector)
}
