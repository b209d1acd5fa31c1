package cardactivation

/**
 * Physical card list: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object ErrorState : UpdateChequeData()
