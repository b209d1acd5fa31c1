package app.state

/**
 * Written from its user (registration.waiting.waitingAuthenticationEffect): the waiting screen's
 * state that sends the user on to set the password.
 */
object SetPasswordState : TelroNixViewState()
