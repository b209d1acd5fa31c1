package app.refresh

/**
 * Holds the Zaltano hub API data source (app.card.repository2.CardRepository, kind 14) that
 * ServiceComponent.createTaldeTroUseCase hands to the hub repository; the app.card.zaltano
 * actions read it as cardRepository.
 */
class CardRefreshModule(val cardRepository: Any?, val kind: Int)
