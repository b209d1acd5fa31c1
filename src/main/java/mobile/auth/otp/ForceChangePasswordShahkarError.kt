package mobile.auth.otp

/**
 * The forced password change was refused (the change-password token is no longer valid): the
 * screen goes back to the main login.
 */
object ForceChangePasswordShahkarError : LoginState()
