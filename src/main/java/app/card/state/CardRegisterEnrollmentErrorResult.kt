package app.card.state

/**
 * Error state of [CardEnrollmentResult] for registering a card: the register enrollment failed
 * (server or network error). Unlike the reactivation error it carries no card number.
 */
object CardRegisterEnrollmentErrorResult : CardEnrollmentResult()
