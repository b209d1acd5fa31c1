package pridavik

import loan.event.ViewState

/**
 * A result of the loan settlement (debt) inquiry, carried as the view state of a DataState.
 */
abstract class PridaVikResult : ViewState
