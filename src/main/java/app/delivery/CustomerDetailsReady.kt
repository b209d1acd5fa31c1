package app.delivery

/**
 * Card delivery request: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object CustomerDetailsReady : BaseCustomerDetailsEvent()
