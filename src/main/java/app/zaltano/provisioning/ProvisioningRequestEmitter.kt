/*
 * Sends one card provisioning request and emits exactly one value per emit call. It casts the
 * client's d member to TaldeTroRepository and calls provisionCard with the stored request entity.
 * It then maps the response with ResponseMapper, together with the StateEvent, the client and 6,
 * and emits the result as DataState.
 */
package app.zaltano.provisioning

import app.cache2.ResponseMapper
import loan.event.StateEvent
import app.deposit.transfer.TaldeTroRepository
import loan.event.DataState
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity

    class ProvisioningRequestEmitter(
        private val client: k2_2,
        private val requestEntity: ZaltanoProvisioningRequestDomainEntity,
        private val mapper: StateEvent
    ) {
        suspend fun emit(collector: FlowCollector<DataState>) {
            // Throws ClassCastException if d is not a TaldeTroRepository, before any request is
            // sent.
            val depositRepository = (client.d) as TaldeTroRepository
            val response = depositRepository.provisionCard(requestEntity)
            val mappedResult = ResponseMapper(response, mapper, client, 6).map()
            // This cast throws if the mapper returns anything other than a DataState, and then
            // nothing is emitted.
            collector.emit(mappedResult as DataState)
        }
    }
