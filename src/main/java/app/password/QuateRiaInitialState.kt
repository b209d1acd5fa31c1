package app.password

/**
 * Initial state of the set-password screen, before any request is sent.
 */
object QuateRiaInitialState : AbstractPasswordRule()
