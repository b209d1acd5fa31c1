/*
 * Streams all cards from cardRepository into the given collector through a MappingCollector;
 * resolveSource calls it on the request runner's success path.
 */
package app.cardsync

import mobile.banking.domain.notebook.destinationcard.interactors.fetch.DestinationCardFetchUseCase
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector

public suspend fun forwardFlow(cardSource: DestinationCardFetchUseCase, collector: FlowCollector<Any?>) {
    cardSource.cardRepository.fetchAllCards()
        .collect(MappingCollector(collector, 9))
}
