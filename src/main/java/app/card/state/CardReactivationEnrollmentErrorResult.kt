package app.card.state

/**
 * error state of [CardEnrollmentResult] for reactivating a card.
 *
 * @property cardNumber number of the card
 */
data class CardReactivationEnrollmentErrorResult(
    val cardNumber: String
) : CardEnrollmentResult() {

    // Printed under the same name as the [CardEnrollmentState] counterpart
    override fun toString(): String {
        // Only the card number is printed, under the state's class name rather than this one.
        return "CardReactivationEnrollmentError(cardNumber=$cardNumber)"
    }
}
