package app.card.state

/**
 * State of [CardEnrollmentResult] that tells the card tab to clear its card lists.
 */
object ClearCardsResult : CardEnrollmentResult()
