package app.card.state

/**
 * error state of [CardEnrollmentState] for registering a card.
 *
 * @property cardNumber number of the card
 */
data class CardRegisterEnrollmentError(val cardNumber: String) : CardEnrollmentState()
