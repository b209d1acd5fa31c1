package app.card.api

/**
 * Cheque-transfer report delete: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object ReportsLoading : CardApiRequest
