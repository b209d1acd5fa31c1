package app.card.store

/**
 * Loan settlement confirm: the view state set by ResponseStateMapper when the request fails (error
 * or network failure).
 */
object CardStoreIdle : CardStoreRequest
