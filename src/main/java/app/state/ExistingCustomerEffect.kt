package app.state

/**
 * Written from its user (ViewModelActionReference case 2): the one-shot signal that the
 * authenticated user is already a customer.
 */
object ExistingCustomerEffect
