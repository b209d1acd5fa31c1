package app.priravio.result

import loan.event.ViewState

/**
 * A result of the satchel definitions fetch, carried as the view state of a DataState.
 */
abstract class UiResultState : ViewState
