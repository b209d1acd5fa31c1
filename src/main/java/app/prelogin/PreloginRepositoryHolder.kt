package app.prelogin

/**
 * Written from its callers (app.cardsync collectSource / gateFeature): the holder of the destination
 * card source and of the card sorter the card sync reads; callers cast each to its type
 * (DestinationCardFetchUseCase, card.suggestion.DestinationCardSorter). Nothing builds it yet.
 */
class PreloginRepositoryHolder(
    val cardDataSource: Any?,
    val cardSorter: Any?,
)
