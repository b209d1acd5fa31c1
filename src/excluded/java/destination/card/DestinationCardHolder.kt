package destination.card

import app.card.repository2.CardRepository

/**
 * Holds the repository for destination cards.
 *
 * @property destinationCardRepository Repository providing destination card data
 */
class DestinationCardHolder(
    val destinationCardRepository: CardRepository,
)
