package app.refresh

/**
 * Holds the Zaltano hub API data source (app.card.repository2.CardRepository, kind 14) that
 * ServiceComponent.createTaldeTroUseCase hands to the hub repository; the app.card.zaltano
 * actions read it as cardRepository. Kind 15 (ServiceComponent.createSourceCardUseCase) holds the
 * source card notebook API data source (SourceCardApiServiceImplementation) of the source card repository.
 */
class CardRefreshModule(val cardRepository: Any?, val kind: Int)
