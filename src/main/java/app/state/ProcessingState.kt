package app.state

/**
 * Written from its user (registration.waiting.waitingAuthenticationRoute): the state while a
 * request of the screen is running (the route shows its loading while it holds).
 */
object ProcessingState : TelroNixViewState()
