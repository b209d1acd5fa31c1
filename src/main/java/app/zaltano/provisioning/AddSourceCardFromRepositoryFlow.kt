/*
 * Sends one add-source-card request through the context's remote data source. It hands the reply,
 * the event, the request and the context to TransferResultHandler with kind 0, then emits the
 * single mapped result.
 */
package app.zaltano.provisioning

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import loan.event.StateEvent

class AddSourceCardFromRepositoryFlow(
    private val sourceCardContext: SourceCardFlowContext,
    private val addRequestEntity: AddNewSourceCardRequestDomainEntity,
    private val resultMapper: StateEvent,
) {
    suspend fun FlowCollector<DataState>.emitFromRepository() {
        val initialResponse = sourceCardContext.remoteDataSource.addSourceCard(addRequestEntity)
        val finalResponse = TransferResultHandler(
            result = initialResponse,
            event = resultMapper,
            owner = addRequestEntity,
            request = sourceCardContext,
            kind = 0,
        ).map()
        // The cast throws ClassCastException if map() returns anything other than a DataState.
        emit(finalResponse as DataState)

    }
}
