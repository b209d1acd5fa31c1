package app.card.state

/**
 * error state of [CardEnrollmentResult] for the zaltano reactivation step (the failure beside
 * [CardZaltanoReactivationResult]).
 */
object CardZaltanoReactivationFailure : CardEnrollmentResult()
