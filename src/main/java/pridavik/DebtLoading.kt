package pridavik

/**
 * Loan remaining-debt inquiry: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object DebtLoading : PridaVikResult()
