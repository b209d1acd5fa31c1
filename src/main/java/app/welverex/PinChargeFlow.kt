package app.welverex

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeDbCall

/**
 * Entry point of the PIN-based SIM card charge flow.
 *
 * @param request Request entity containing card information, charge amount, operator and mobile number.
 *
 * Emits [LoadingMarker] first, then the result of the purchase call. Before the result is emitted,
 * the outcome is stored in the local cache by [InsertChargeSuspend].
 */
class PinChargeFlow(private val repository: TorviToRepository, private val request: TorviToRequestEntity) : Flow<SealedMarker> {
    /**
     * The cache write happens between loading and the result, so observers see the result only
     * after it is stored.
     */
    override suspend fun collect(flow: FlowCollector<SealedMarker>) {
        flow.emit(LoadingMarker)
        val apiResult = safeApiCall(repository.coroutineScope) {
            PinPurchaseRequest(repository, request).invokeSuspend()
        }
        // The outcome is cached for both success and failure; a failing write does not stop the
        // result from being emitted.
        safeDbCall(repository.coroutineScope) {
            InsertChargeSuspend(apiResult, request, flow, repository).invokeSuspend()
        }
        flow.emit(apiResult)
    }
}
