package state

/** The view state while a request runs (app.ui.sheet.ScreenContentLambda kind 2's OK button). */
object Loading : UiState
