package state

/**
 * A request's view state as a form reads it (app.ui.sheet.ScreenContentLambda kind 2: the card
 * activation request's OK button shows its loading circle while the state is [Loading]).
 */
interface UiState
