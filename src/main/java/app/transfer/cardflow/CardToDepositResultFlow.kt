/*
 * Sends a card-to-deposit request through the gateway's zone, cast to CardTransferUseCase, with a
 * copy of the gateway's headers as params, and emits one DataState mapped by
 * TransferResultHandler.
 */
package app.transfer.cardflow

import loan.event.DataState
import loan.event.StateEvent
import app.deposit.transfer.DepositServiceProvider
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import app.zaltano.provisioning.TransferResultHandler
import app.transfer.card2.CardTransferUseCase

class CardToDepositResultFlow(
    private val gateway: DepositServiceProvider,
    private val resultMapper: StateEvent,
    private val request: CardToDepositRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Copying into a new HashMap gives the call its own mutable map instead of the gateway's.
        val params = HashMap<String, Any>(gateway.getHeaders())
        val response = (gateway.zone as CardTransferUseCase).cardToDeposit(params, request)
        val mapped = TransferResultHandler(
            response,
            resultMapper,
            gateway,
            request,
            10,
        ).map()
        collector.emit(mapped as DataState)
    }
}
