/*
 * Validates the delivery request, maps the result with the event, then either emits that state or
 * runs collectData in an inner flow collected into this collector.
 */
package neo.register.flow

import app.delivery.DeliveryRequestStateEvent
import mobile.banking.presentation.card.common.CardUtils
import mapping.CoroutineDispatchers as CardEntityMapper
import app.callbacks3.MappingCollector
import mobile.banking.domain.card.issue.interactors.delivery.IssueCardDeliveryRequestInteractor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import loan.event.ViewState

suspend fun FlowCollector<Any?>.observeState(
    repository: IssueCardDeliveryRequestInteractor,
    config: DeliveryRequestStateEvent
) {
    // resolveFeeLabel runs on the interactor's ioDispatcher.
    val result = withContext(repository.ioDispatcher) {
        resolveFeeLabel(repository, config)
    }
    val dataState = CardEntityMapper(result, config).map()
    if (!CardUtils.needsDataCollection(dataState)) {
        emit(dataState)
    } else {
        // Inner flow values reach this collector only through MappingCollector with 9.
        flow<Any?> { collectData(repository, config) }
            .collect(MappingCollector(this, 9))
    }
}
