/*
 * Runs resolveSource on the holder's card fetch use case inside a cold flow and collects it
 * through a ScopedFlowCollector wrapping this collector, holder and marker.
 */
package app.cardsync

import mobile.banking.domain.notebook.destinationcard.interactors.fetch.DestinationCardFetchUseCase
import app.events.EventMarker
import issuecard.flow.ScopedFlowCollector
import app.prelogin.PreloginRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public suspend fun FlowCollector<Any?>.collectSource(holder: PreloginRepositoryHolder, marker: EventMarker) {
    // Throws ClassCastException if cardDataSource holds another type.
    val source = holder.cardDataSource as DestinationCardFetchUseCase
    flow<Any?> { resolveSource(source) }
        .collect(ScopedFlowCollector(this, holder, 24, marker))
}
