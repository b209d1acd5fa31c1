/*
 * Resolves cards from the use case stored in source.d and collects them through a
 * ScopedFlowCollector built from this collector, source and filter.
 */
package app.cardsync

import mobile.banking.domain.notebook.destinationcard.interactors.fetch.DestinationCardFetchUseCase
import app.destinationcard.events.CardFilter
import issuecard.flow.ScopedFlowCollector
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public suspend fun FlowCollector<Any?>.collectTarget(source: d_2, filter: CardFilter) {
    // Throws ClassCastException if source.d holds another type.
    val cardSource = source.d as DestinationCardFetchUseCase
    flow<Any?> { resolveSource(cardSource) }
        .collect(ScopedFlowCollector(this, source, 25, filter))
}
