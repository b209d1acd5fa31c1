/*
 * Requests card provisioning from the remote data source and emits one mapped DataState. The same
 * provisioningSource object supplies the repository and also acts as the eventMessageMapper passed
 * to ResponseMapper with mode 5.
 */
package app.zaltano.provisioning

import app.cache2.ResponseMapper
import crypto.aes.DecimalValueFormatter as CoroutineDispatchers
import app.deposit.transfer.TaldeTroRepository
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import loan.event.StateEvent

class ZaltanoProvisioningFlow(
    private val provisioningSource: CoroutineDispatchers,
    private val provisioningRequest: ZaltanoProvisioningRequestDomainEntity,
    private val resultMapper: StateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) = collector.emitProvisioning()
    suspend fun FlowCollector<DataState>.emitProvisioning() {
        // This throws ClassCastException if the remote data source is not a TaldeTroRepository.
        val datasource = provisioningSource.remoteDataSource as TaldeTroRepository
        val responseFlow = datasource.provisionCard(provisioningRequest)

        // The cast to DataState throws if map() returns another type, and nothing is emitted in
        // that case.
        emit(
            ResponseMapper(
                apiResult = responseFlow,
                event = resultMapper,
                eventMessageMapper = provisioningSource,
                mode = 5,
            ).map() as DataState
        )

    }
}
