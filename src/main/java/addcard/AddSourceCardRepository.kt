package addcard

import app.card.flow2.SourceCardStore
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import cardstate.SubmitCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.viewmodel.safeCall
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The plain (no hub) add of InsertNewCardFormRouteViewModel's SubmitCardState: holds the source
 * card store the card list reads.
 */
class AddSourceCardRepository(
    val store: SourceCardStore,
) {
    /**
     * Stores [card] and publishes the cached list with it, on the store's context. The result only
     * ends the running SubmitCardState (the view model shows SubmitSuccessResult before); a failed
     * write comes back as the base mapper's error message.
     */
    fun addSourceCard(card: SourceCardResponseDomainModel?): Flow<Any?> = flow {
        val result = safeCall(store.scope) { store.addSourceCard(card) }
        emit(AddSourceCardResultMapper(result).map())
    }
}

private class AddSourceCardResultMapper(marker: SealedMarker) :
    SuspendResultMapper<DataState>(marker, SubmitCardState) {
    override suspend fun mapData(data: Any?): DataState? =
        DataState(responseStateMessage = null, viewState = null, stateEvent = SubmitCardState)
}
