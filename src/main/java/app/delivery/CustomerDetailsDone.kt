package app.delivery

/**
 * Card delivery request: the request was accepted.
 */
object CustomerDetailsDone : BaseCustomerDetailsEvent()
