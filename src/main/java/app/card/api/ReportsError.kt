package app.card.api

/**
 * Cheque-transfer report fetch: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object ReportsError : CardApiRequest
