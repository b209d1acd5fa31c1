/*
 * Adapts SealedMarker results for another collector: each value is mapped by
 * DispatchingStateHandler with the source action and code 15, and the mapped value is emitted
 * downstream.
 */
package app.routing

import app.deposit.DispatchingStateHandler
import app.error.model.SealedMarker
import belnelix.action.IbanAction
import kotlinx.coroutines.flow.FlowCollector

class RoutedCollector(
    private val downstream: FlowCollector<Any?>,
    private val repositories: UserRepositories,
    private val source: IbanAction,
    private val mode: Int,
) : FlowCollector<SealedMarker> {

    suspend fun collectTransformed(result: SealedMarker) {
        val routed = DispatchingStateHandler(result, source, 15).map()
        downstream.emit(routed)
    }

    /**
     * Emitting and collectTransformed share one path, so every value is mapped the same way.
     */
    override suspend fun emit(value: SealedMarker) = collectTransformed(value)
}
