package app.card.state

import loan.event.StateEvent

/**
 * The card tab's reactivation enrollment before its reply (CardSyncFlow emits it first, with a
 * message-less NoneState response, so observers reset before the mapped result arrives). It is
 * no failure, so it carries no message, and like the enrollment event it is not recoverable.
 */
object CardEnrollmentIdle : StateEvent {
    override fun getDetail() = "CardEnrollmentIdle"

    override fun getMessage() = ""

    override fun isRecoverable(): Boolean = false
}
