/*
 * Sends an add-source-card request through the factory's remote data source and maps the reply
 * with TransferResultHandler using kind 2. It emits one DataState.
 */
package app.zaltano.provisioning

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import loan.event.StateEvent

class AddSourceCardStatusFlow(
    private val sourceCardFactory: SourceCardFlowFactory,
    private val addRequestEntity: AddNewSourceCardRequestDomainEntity,
    private val resultMapper: StateEvent,
) {
    /**
     * As an extension on FlowCollector, this can only be called from inside a flow builder or a
     * collector scope.
     */
    suspend fun FlowCollector<DataState>.emitAddSourceCardStatus() {
        val initialResponse = sourceCardFactory.remoteDataSource.addSourceCard(addRequestEntity)
        val finalResponse = TransferResultHandler(
            result = initialResponse,
            event = resultMapper,
            owner = addRequestEntity,
            request = sourceCardFactory,
            kind = 2,
        ).map()
        emit(finalResponse as DataState)
    }
}
