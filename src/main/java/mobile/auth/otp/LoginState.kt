package mobile.auth.otp

import loan.event.ViewState

/**
 * View state of the login screens (request and verification of the login codes); the responses
 * are the *Success subclasses beside it, the plain steps the objects below.
 */
abstract class LoginState : ViewState

/** Nothing has happened yet. */
object LoginDefaultState : LoginState()

/** The code field waits for input. */
object OtpIdleState : LoginState()

/** A code request or check is running. */
object OtpLoadingState : LoginState()

/** The code's time ran out. */
object OtpTimeoutState : LoginState()

/** A new code is being requested. */
object OtpResendState : LoginState()

/** The entered code was cleared. */
object OtpClearedState : LoginState()
