package app.delivery

/**
 * Customer details: the view state set by ResponseStateMapper while the request is loading.
 */
object CustomerDetailsLoading : BaseCustomerDetailsEvent()
