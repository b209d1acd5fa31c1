/*
 * Runs a package purchase as a flow. It emits LoadingMarker, then calls purchaseZaltaRex through
 * safeApiCall. Next it saves the outcome with saveTransactionStatus on the same dispatcher, and
 * only after that emits the call's result, so collectors see the result once the row is stored.
 */
package app.seldevio

import app.card.repository2.CardRepository
import app.error.model.LoadingMarker
import internet.purchase.ZaltaRexPurchaseRequestDomainEntity as ZaltaRexPurchaseRequestEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.viewmodel.CoroutineHelper.withDispatcher

internal suspend fun FlowCollector<Any?>.zaltaRexFlowCollector(repositories:CardRepository ,request:ZaltaRexPurchaseRequestEntity ) = with(repositories) {
    emit(LoadingMarker)
    val markerResult = safeApiCall(enrollCardRequestMapper as CoroutineDispatcher) {
        purchaseZaltaRex(request)
    }
    withDispatcher(enrollCardRequestMapper as CoroutineDispatcher) {
        saveTransactionStatus(
            response = markerResult,
            request = request,
        )
    }
    emit(markerResult)

}
