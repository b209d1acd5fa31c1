/*
 * Works like the other add-source-card flows, but reads the remote source from a
 * SourceCardFlowFactory and maps the reply with kind 1. It emits exactly one DataState per run.
 */
package app.zaltano.provisioning

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import loan.event.StateEvent

class AddSourceCardRetryFlow(
    private val sourceCardFactory: SourceCardFlowFactory,
    private val addRequestEntity: AddNewSourceCardRequestDomainEntity,
    private val resultMapper: StateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    /**
     * Because the class is a suspend function type, an instance can be passed wherever a collector
     * block is expected, and invoke runs the retry on that collector.
     */
    override suspend fun invoke(collector: FlowCollector<DataState>) = collector.retryAddSourceCard()
    suspend fun FlowCollector<DataState>.retryAddSourceCard() {
        val initialResponse = sourceCardFactory.remoteDataSource.addSourceCard(addRequestEntity)
        val finalResponse = TransferResultHandler(
            result = initialResponse,
            event = resultMapper,
            owner = addRequestEntity,
            request = sourceCardFactory,
            kind = 1,
        ).map()
        emit(finalResponse as DataState)
    }
}
