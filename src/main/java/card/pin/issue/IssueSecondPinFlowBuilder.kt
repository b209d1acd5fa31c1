/*
 * Emits LoadingMarker, then the second-PIN request's result from safeApiCall on the given
 * dispatcher, so collectors see loading before the outcome.
 */
package card.pin.issue

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

suspend fun IssueSecondPinFlowBuilder(
    params: QuaveToParams,
    cardId: String,
    collector: FlowCollector<Any?>,
) {
    collector.emit(LoadingMarker)
    val pinsRes = safeApiCall(params.dispatcher) {
        IssueSecondPinBlock(params, cardId)
    }
    collector.emit(pinsRes)
}
