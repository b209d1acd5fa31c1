package cardactivation

/**
 * Card activation code resend: the view state set by ResponseStateMapper when the request fails
 * (error or network failure).
 */
object CardStatus : UpdateChequeData()
