package app.delivery

/**
 * Card delivery request: the view state set by ResponseStateMapper while the request is loading.
 */
object CustomerDetailsEmpty : BaseCustomerDetailsEvent()
