package app.card.state

/** The source-card picker while its card list loads (SourceCardStatusFlow emits it first). */
object SourceCardLoading : CardEnrollmentState()
