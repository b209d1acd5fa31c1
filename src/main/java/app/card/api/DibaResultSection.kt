package app.card.api

/**
 * Cheque-transfer report fetch: the view state set by ResponseStateMapper when the request fails
 * (error or network failure).
 */
object DibaResultSection : CardApiRequest
