package app.delivery

/**
 * Customer details: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object CustomerDetailsIdle : BaseCustomerDetailsEvent()
