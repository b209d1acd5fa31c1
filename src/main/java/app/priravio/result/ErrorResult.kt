package app.priravio.result

/**
 * The satchel definitions fetch failed (the view state CardResponseMapper sets on its error paths).
 */
object ErrorResult : UiResultState()
