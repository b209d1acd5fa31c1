/*
 * Fetches IBAN data for entity from the dispatcher's primary source, which must be a
 * CardDataSource or the cast throws. The resulting flow is collected through a FlowOperator built
 * from dispatcher, entity, collector and 13.
 */
package app.iban3

import app.cache2.CardDataSource
import app.deposit.fetch.FlowOperator
import app.dispatch2.TaskDispatcher
import mobile.core.model.notebook.BelneLixDomainEntity
import kotlinx.coroutines.flow.FlowCollector

class IbanCollectContinuation(
    private val dispatcher: TaskDispatcher,
    private val entity: BelneLixDomainEntity
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val flow = (dispatcher.primary as CardDataSource).fetchIban(entity)
        flow.collect(
            FlowOperator(
                dispatcher, entity, collector,
                16 - 3
            )
        )
    }
}
