package app.priravio.result

/**
 * The satchel definitions fetch is running (the view model's initial state and the mapper's
 * loading path).
 */
object LoadingResult : UiResultState()
