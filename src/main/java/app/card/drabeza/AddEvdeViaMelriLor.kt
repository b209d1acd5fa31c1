/*
 * Serves as a flow body for adding a card to a deposit. Given a collector, it emits the loading
 * marker, then the result of AddEvdeViaDepositLambda run through safeApiCall on the repository's
 * dispatcher.
 */
package app.card.drabeza

import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

class AddEvdeViaMelriLor(
    private val repository: EvdeViaDepositRepository,
    private val request: AddEvdeViaDepositRequestDomainEntity
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    // Emits the loading state first, then the wrapped result of the call.
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val marker = safeApiCall(repository.dispatcher) {
            AddEvdeViaDepositLambda(repository, request).invoke()
        }
        // The cast throws ClassCastException if safeApiCall returns anything that is not a
        // SealedMarker.
        collector.emit(marker as SealedMarker)
    }
}
