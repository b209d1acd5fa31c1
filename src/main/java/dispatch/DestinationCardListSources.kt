package dispatch

import card.suggestion.DestinationCardSorter
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository

/**
 * Written from its callers (app.card.sync's ListDispatcher, LoanFlowForwarder): the destination card list's sources,
 * [otpFlow] the store a list is saved through before the migration (app.cardsync's gates use the sorter so) and
 * [cardDataSource] the repository whose stored cards are read.
 */
class DestinationCardListSources(
    @JvmField val otpFlow: DestinationCardSorter,
    @JvmField val cardDataSource: DestinationCardRepository,
)
