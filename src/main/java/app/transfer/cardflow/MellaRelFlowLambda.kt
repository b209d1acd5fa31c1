/*
 * Prefixes the request's iban and checks the source card's second pin, CVV2 and expiry date on the
 * provider's default dispatcher, then maps the outcome to a DataState. A failing state is emitted
 * and ends the call. On success, MellaRelResultFlow runs on the IO dispatcher and its states reach
 * the collector through a MappingCollector.
 */
package app.transfer.cardflow

import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.presentation.card.common.CardUtils
import kotlinx.coroutines.withContext
import mapping.CoroutineDispatchers
import app.destinationcard.MappingCollector
import app.pipeline.TransferZoneProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.util.DepositUtil
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

class MellaRelFlowLambda(
    private val repository: TransferZoneProvider,
    private val sourceZone: StateEvent,
    private val entity: MellaRelRequestDomainEntity,
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {
        // Mutates the request in place, so validation and MellaRelResultFlow both see the prefixed
        // iban.
        entity.iban = DepositUtil.addIrPrefix(entity.iban)

        // The cast throws if the provider's defaultDispatcher is not a CoroutineDispatcher.
        val result = withContext(repository.defaultDispatcher as CoroutineDispatcher) {
            ResolveSourceCardLambda(repository, entity).invoke()
        }

        val resultState = CoroutineDispatchers(result, sourceZone).map()
        if (!CardUtils.isSuccess(resultState)) {
            collector.emit(resultState)
        } else {
            val flow = flow<DataState> {
                MellaRelResultFlow(repository, sourceZone, entity).collect(this)
            }

            flow.flowOn(repository.ioDispatcher)
                .collect(MappingCollector(collector as FlowCollector<Any?>, 25))
        }
    }
}
