package app.card.state

/**
 * error state of [CardEnrollmentState] for reactivating a card.
 *
 * @property cardNumber number of the card
 */
data class CardReactivationEnrollmentError(
    val cardNumber: String
) : CardEnrollmentState()
