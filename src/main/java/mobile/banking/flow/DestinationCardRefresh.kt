package mobile.banking.flow

import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository

/**
 * Refreshes the destination cards after a successful change (StateMappingCollector's fallback
 * kinds): the repository's sync of the stored cards with the server.
 */
suspend fun DestinationCardRepository.refreshCards() = syncCard()
