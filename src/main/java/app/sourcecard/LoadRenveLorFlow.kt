package app.sourcecard

import cardstate.CardListState
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.CardResultMapper as CardListResultMapper
import kotlinx.coroutines.Dispatchers
import mobile.banking.viewmodel.safeCall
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
    // Stored through the repository's local sync (activation states set, rows written); the outcome as a result.
    val result = safeCall(Dispatchers.IO) { loader.service.syncRenveLorToLocal(LinkedHashMap(state.cards.associateBy { it.cardNumber.orEmpty() })) }
    val mapper: SuspendResultMapper<*> = CardListResultMapper(result, state, 18)
    emit(mapper.map() as DataState?)
}
