package app.card.state

/**
 * Loading state of [CardEnrollmentState].
 *
 * @property cardNumber The card number of the source card
 */
data class CardEnrollmentLoading(val cardNumber: String?) : CardEnrollmentState()
