package app.card.state

/** The card tab while its card list loads (SourceCardSyncFlow emits it first; SourceCardObserver shows Loading). */
object FetchSourceCardLoading : CardEnrollmentResult()
