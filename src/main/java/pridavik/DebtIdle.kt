package pridavik

/**
 * Loan remaining-debt inquiry: the view state set by ResponseStateMapper when the request fails
 * (error or network failure).
 */
object DebtIdle : PridaVikResult()
