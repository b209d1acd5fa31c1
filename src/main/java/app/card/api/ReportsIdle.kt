package app.card.api

/**
 * Cheque-transfer report delete: the view state set by ResponseStateMapper when the request fails
 * (error or network failure), and after a delete that removed nothing.
 */
object ReportsIdle : CardApiRequest
