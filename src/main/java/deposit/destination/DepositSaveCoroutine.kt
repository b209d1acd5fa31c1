/*
 * Casts the dependencies' requestFactory to CardDataSource; any other type throws a
 * ClassCastException. It then runs submitMelriLorTerminal inside a flow, and a ResultCollector
 * forwards the results together with the entity.
 */
package deposit.destination

import app.cache2.CardDataSource
import app.cyderex.submitMelriLorTerminal
import app.flow.ResultCollector
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun FlowCollector<Any?>.saveDeposit(
    host: CardDependencies,
    entity: CydeRexDomainEntity,
) {
    val dataSource = host.requestFactory as CardDataSource
    flow<Any?> {
        submitMelriLorTerminal(dataSource, entity, false)
    }.collect(ResultCollector(this, host, 13, entity))
}
