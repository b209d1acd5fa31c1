/*
 * Looks up the request's IBAN through the delegate repository and emits, per result and in arrival
 * order, the state StateAccumulator builds from that result, the action and the request.
 */
package app.destination.load

import app.support.suspend.ViewModelAction
import belnelix.action.IbanSingleDeleteAction
import kotlinx.coroutines.flow.FlowCollector

class IbanObserveCollector(
    private val repository: ViewModelAction,
    private val request: IbanSingleDeleteAction,
) {
    /**
     * Returns only once the IBAN flow completes.
     */
    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // The cast throws ClassCastException if the delegate is not a BelneLixRepository.
        val destinationRepository = repository.delegate as BelneLixRepository
        destinationRepository.observeIban(request.iban).collect { result ->
            flowCollector.emit(
                StateAccumulator(result, repository, request).accumulate()
            )
        }
    }
}
