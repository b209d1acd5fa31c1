package app.card.state

/**
 * error state of [CardEnrollmentState] for the source card.
 *
 * @property message cause of error
 */
data class SourceCardError(val message: String?) : CardEnrollmentState()
