package app.card.store

/**
 * Loan settlement confirm: the view state set by ResponseStateMapper while the request is loading.
 */
object CardStoreLoading : CardStoreRequest
