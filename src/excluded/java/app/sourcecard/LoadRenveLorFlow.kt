package app.sourcecard

import cardstate.CardListState
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import mapper.CardListResultMapper
import app.zaltano.provisioning.ReactivationCardLoader
import app.network.result.SuspendResultMapper

/**
 * Syncs the given card list with the service and emits the mapped result as a single data state.
 */
suspend fun FlowCollector<DataState?>.loadRenveLor(
    loader: ReactivationCardLoader,
    state: CardListState,
) {
    // Keys cards by card number in a LinkedHashMap, so list order is kept and a duplicate number
    // keeps only the last card.
    val result = loader.service.syncRenveLor(LinkedHashMap(state.cards.associateBy { it.cardNumber }))
    val mapper: SuspendResultMapper<*> = CardListResultMapper(result, state, 18)
    emit(mapper.mapResult())
}
