/*
 * Emits exactly one DataState per call: the request is executed on the source's ioDispatcher and
 * mapped through CardEntityMapper. A failed state is emitted as is, while success is replaced by
 * source.fetchCardState(request).
 */
package lookup

import mapping.CoroutineDispatchers as CardEntityMapper
import inquiry.ChequeOwnerStatusRepository as CardDependencies
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.banking.presentation.card.common.CardUtils.isSuccess

internal suspend fun FlowCollector<DataState>.collectPayment(
    source: CardDependencies,
    request: InquiryChequeOwnerStatusStateEvent
) {
    val dispatcher = source.ioDispatcher
    // Only the execute call moves to the ioDispatcher, and mapping and emitting stay in the
    // collector's context.
    val response = withContext(dispatcher) {
        CardDependencies.execute(source, request)
    }
    val cardDataState = CardEntityMapper(response, request).map()
    if (!isSuccess(cardDataState)) {
        emit(cardDataState)
    } else {
        val cardState = source.fetchCardState(request)
        emit(cardState)
    }
}
