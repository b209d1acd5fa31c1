package stateutil

import loan.event.DataState

/**
 * Whether a mapped state is no error (app.state.continuation.VerificationCodeFlow's checked code): the
 * app's rule, mobile.banking.viewmodel.isSuccess.
 */
fun DataState.isSuccess(): Boolean = mobile.banking.viewmodel.isSuccess(this)
