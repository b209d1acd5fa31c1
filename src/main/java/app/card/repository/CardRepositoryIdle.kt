package app.card.repository

/**
 * Loan installment list: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object CardRepositoryIdle : CardRepositoryRequest
