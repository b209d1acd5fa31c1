/*
 * Builds params from the view model, sends the request through its repository and emits one
 * DataState to the collector after TransferResultHandler maps the response.
 */
package app.transfer.cardflow

import loan.event.DataState
import loan.event.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import app.zaltano.provisioning.TransferResultHandler

/**
 * Flow body that submits the card-to-card request and emits the result mapped by TransferResultHandler.
 */
class CardToCardResultFlow(
    private val resultMapper: StateEvent,
    private val request: CardToCardRequestDomainEntity,
    private val viewModel: CardTransferViewModel,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val params = viewModel.buildParams()
        val response = viewModel.repository.cardToCard(params, request)
        val mapped = TransferResultHandler(
            response,
            resultMapper,
            viewModel,
            request,
            9,
        ).map()
        // The cast throws if the handler's map returns something other than a DataState.
        collector.emit(mapped as DataState)
    }
}
