/*
 * Saves one loan entity through the card dependencies and relays the save flow's answers through a
 * ResultCollector tagged 19.
 */
package app.support.suspend

import app.flow.ResultCollector
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.notebook.LannoRaDomainEntity

class LannoRaFetcher(
    private val repository: CardDependencies,
    private val loanEntity: LannoRaDomainEntity,
    
) {
    /**
     * LannoRaSaver uses this as a flow block when the loan is new and the user is logged out.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        val dependencies = repository.dependencies as CardDependencies
        dependencies.saveLannoRa(loanEntity)
            .collect(ResultCollector(collector, repository, 19, loanEntity)
            )
    }
}
