package app.sourcecard

import app.card.flow2.SourceCardStore
import app.core.network.MultiRoleAdapter
import loan.event.StateEvent as CreationExtrasLambda
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.CardResultMapper
import wallet.state.WalletState

class RenveLorFlowEmitter(
    private val cacheHolder: MultiRoleAdapter,
    private val cardRepository: CreationExtrasLambda,
) {
    suspend fun emitCards(collector: FlowCollector<DataState>) {
        // Every card gets isVisible set to true before refresh (the filter removed); when itemsById is null,
        // refreshCards receives null.
        val cards =
            WalletState.itemsById?.mapValues { (_, card) -> card?.copy(isVisible = true) }?.toMutableMap()
        val cardResponse = (cacheHolder.delegate as SourceCardStore).refreshCards(cards)
        // The mapper receives the refreshed response, the card repository and the fixed value 19.
        val response = CardResultMapper(cardResponse, cardRepository, 19).map() as DataState
        collector.emit(response)
    }
}
