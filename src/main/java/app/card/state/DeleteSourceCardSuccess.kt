/*
 * Result for a finished deletion; the last deleted number may be null.
 */
package app.card.state

data class DeleteSourceCardSuccess(val lastDeletedCardNumber: String?) : CardEnrollmentResult()
