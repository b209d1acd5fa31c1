package app.destinationcard

import app.destinationcard.events.DestinationCardErrorState
import app.destinationcard.events.DestinationCardListRefreshed
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState

/**
 * Written from its callers (the destination card list's single delete, DestinationCardRepository, and its group
 * deletion, app.userdata.MappingCollector): a delete the server accepted becomes DestinationCardListRefreshed, on
 * which SymeNexListViewModel clears the selection and loads the cards again; a refusal is the base mapper's error
 * message. Both end the [event] the screen sent.
 */
class DeleteCardsResultMapper(
    result: SealedMarker,
    private val event: DestinationCardErrorState,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState = DataState(null, DestinationCardListRefreshed, event)
}
