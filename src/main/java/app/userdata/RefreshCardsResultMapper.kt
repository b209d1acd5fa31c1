package app.userdata

import app.destinationcard.events.DestinationCardListEmpty
import app.destinationcard.events.DestinationCardListFetched
import app.destinationcard.events.DestinationCardListResult
import app.destinationcard.events.RefreshCardsRequest
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The destination-card list's fetch result as its view states (SymeNexListViewModel's
 * onViewStateChanged): the stored cards, the empty list, loading while the store answers, and the
 * list's error state beside the base mapper's error message.
 */
class RefreshCardsResultMapper(
    result: SealedMarker,
    private val request: RefreshCardsRequest,
) : SuspendResultMapper<DataState>(result, request) {

    override suspend fun mapData(data: Any?): DataState {
        val cards = (data as? List<*>)?.filterIsInstance<DestinationCardDomainEntity>()
        val state = if (cards.isNullOrEmpty()) DestinationCardListEmpty else DestinationCardListFetched(cards)
        return DataState(null, state, request)
    }

    override suspend fun mapEmpty(): DataState? =
        super.mapEmpty()?.apply { viewState = DestinationCardListResult.Loading }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply { viewState = DestinationCardListResult.Error }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply { viewState = DestinationCardListResult.Error }
}
