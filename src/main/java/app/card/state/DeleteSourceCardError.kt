/*
 * Result for a failed source-card deletion; the message may be null.
 */
package app.card.state

data class DeleteSourceCardError(val errorMessage: String?) : CardEnrollmentResult()
