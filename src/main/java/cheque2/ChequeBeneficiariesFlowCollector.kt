/*
 * Serves as the body of a flow that emits one result per invocation. It fetches cheque
 * beneficiaries through safeApiCall on the owner's dispatcher, passing the repository's built
 * headers. It then wraps the response in a CardResponseMapper with FetchAgentStateEvent, maps it
 * and emits the mapped value to the collector.
 */
package cheque2

import app.card.owner.CardResponseMapper
import app.cheque2.DepositRepository
import app.error.model.SealedMarker
import io.sentry.clientreport.d_2
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.viewmodel.safeApiCall
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.CoroutineDispatcher as t_2
import kotlinx.coroutines.flow.FlowCollector as j

class ChequeBeneficiariesFlowCollector(
    private val owner: d_2,
) : suspend (j<Any?>) -> Unit {
    override suspend fun invoke(collector: j<Any?>) {
        // Maps the raw API response to a result that can be resolved
        val mapper = { marker: SealedMarker -> CardResponseMapper(marker, FetchAgentStateEvent.instance, 6) }

        val dispatcher = owner.q as t_2
        val response = safeApiCall(dispatcher) {
            val repo = owner.d as DepositRepository

            (repo.service as PichakChequeConfirmApiService)
                .getChequeBeneficiaries(repo.buildHeaders())
        }

        // Both casts assume safeApiCall returned a SealedMarker and the mapper a
        // SuspendResultMapper; any other type throws ClassCastException before anything is
        // emitted.
        val mapped = mapper(response as SealedMarker)
        val result = (mapped as SuspendResultMapper<*>).map()

        collector.emit(result)
    }
}
