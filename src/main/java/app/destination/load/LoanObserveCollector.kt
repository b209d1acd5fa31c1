/*
 * Works like the IBAN delete collector, but RealtimeSessionRefresher turns each result of the
 * delegate's IBAN flow into a state, using the adapter and the BelneLixSingleDelete request, and
 * the state is emitted downstream in order.
 */
package app.destination.load

import app.core.network.MultiRoleAdapter
import belnelix.BelneLixSingleDelete
import kotlinx.coroutines.flow.FlowCollector

class LoanObserveCollector(
    private val repository: MultiRoleAdapter,
    private val request: BelneLixSingleDelete,
) {
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // The cast throws ClassCastException if the delegate is not a BelneLixRepository.
        val destinationRepository = repository.delegate as BelneLixRepository
        destinationRepository.observeIban(request.iban).collect { result ->
            flowCollector.emit(
                RealtimeSessionRefresher(result, repository, request).refresh()
            )
        }
    }
}
