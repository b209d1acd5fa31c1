/*
 * Picks the data source for a notebook entry by the concrete type of its domain entity, collects
 * that source's flow, and forwards every item to the given collector through a fresh
 * DestinationStreamEmitter. Card, CydeRex, BelneLix and LannoRa entities get modes 0 to 3.
 */
package app.destination.route

import app.cache2.CardDataSource
import app.notebook.search2.NotebookDeleteEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity

class DestinationTypeDispatcher(
    private val source: NotebookDeleteEvent,
    private val dependencies: CardDataSource
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val entity = source.notebookDomainEntity
        // The when has no else branch, so an entity of any other type, or null, returns at once
        // with nothing emitted.
        when (entity) {
            is DestinationCardDomainEntity -> {
                // Card results are cast to SealedMarker, and a value of another type throws
                // ClassCastException.
                dependencies.cardRepository.cardFlow(entity)
                    .collect { r -> DestinationStreamEmitter(collector, dependencies, source, 0).emit(r as app.error.model.SealedMarker) }
            }
            is CydeRexDomainEntity -> {
                dependencies.depositUseCases.observeDeposit(entity)
                    .collect { r -> DestinationStreamEmitter(collector, dependencies, source, 1).emit(r) }
            }
            is BelneLixDomainEntity -> {
                dependencies.ibanRepository.observeIban(entity)
                    .collect { r -> DestinationStreamEmitter(collector, dependencies, source, 2).emit(r) }
            }
            is LannoRaDomainEntity -> {
                dependencies.loanManager.observeLannoRa(entity)
                    .collect { r -> DestinationStreamEmitter(collector, dependencies, source, 3).emit(r) }
            }
        }
    }
}
