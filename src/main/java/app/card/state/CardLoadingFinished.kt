package app.card.state

/**
 * State of [CardEnrollmentResult] once the request for the selected card ends; its row hides the
 * spinner.
 */
object CardLoadingFinished : CardEnrollmentResult()
