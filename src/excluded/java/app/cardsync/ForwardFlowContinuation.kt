package app.cardsync

import app.cache2.CardDataSource
import app.cards.CardRepository
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays the repository's card flow to the given collector instead of the receiver.
 */
public suspend fun forwardFlow(cardSource: CardDataSource, collector: FlowCollector<Any?>) {
    (cardSource.cardRepository as CardRepository).cardsFlow()
        .collect(MappingCollector(collector, 9))
}
