package app.card.state

/** The user left the hub enrollment of a card before it finished. */
object CardFlowCancelledResult : CardEnrollmentResult()
