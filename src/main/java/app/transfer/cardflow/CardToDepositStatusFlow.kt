/*
 * Validates a card-to-deposit request's source card with CardToDraroNorStatus on the gateway's
 * kind dispatcher and maps that result through the result mapper. Only on success does it run
 * CardToDepositResultFlow on the gateway's callbackFlow context, forwarding its emission through
 * MappingCollector; on failure the mapped state goes straight to the collector.
 */
package app.transfer.cardflow

import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import mapping.CoroutineDispatchers
import loan.event.DataState
import loan.event.StateEvent
import app.deposit.transfer.DepositServiceProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.destinationcard.MappingCollector
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

class CardToDepositStatusFlow(
    private val gateway: DepositServiceProvider,
    private val resultMapper: StateEvent,
    private val request: CardToDepositRequestDomainEntity,
) {
    suspend fun collect(collector: FlowCollector<DataState>) {
        val validationResult = withContext(gateway.kind as CoroutineDispatcher) {
            CardToDraroNorStatus(gateway, request)()
        }
        val dispatch = CoroutineDispatchers(validationResult, resultMapper).map()
        if (CardUtils.isSuccess(dispatch)) {
            val resultFlow = CardToDepositResultFlow(gateway, resultMapper, request)
            // flowOn moves only the upstream request onto callbackFlow, while collecting into
            // MappingCollector stays in the caller's context.
            flow<DataState> { resultFlow.collect(this) }
                .flowOn(gateway.callbackFlow)
                .collect(MappingCollector(collector as FlowCollector<Any?>, 24))
        } else {
            collector.emit(dispatch)
        }
    }
}
