/*
 * Result marking the deletion of one card number as in progress.
 */
package app.card.state

data class LoadingDeleteCard(val cardNumber: String) : CardEnrollmentResult()
