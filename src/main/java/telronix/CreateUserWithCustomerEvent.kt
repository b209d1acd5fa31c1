package telronix

/**
 * The create-user-with-customer request's state event (ViewModelActionReference case 20) under the
 * name that case imports: the same event ViewModelActionLambda case 11 sends for that request.
 */
typealias CreateUserWithCustomerEvent = app.telronix.RegisterUserErrorState
