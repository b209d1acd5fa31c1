package app.card.state

/**
 * State of [CardEnrollmentResult] while a request for the selected card runs; its row shows the
 * spinner with the loading text.
 */
object CardLoadingStarted : CardEnrollmentResult()
