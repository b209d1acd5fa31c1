package telronix

import loan.event.ViewState

/**
 * A successful step of the registration OTP screen (code sent again, code verified).
 */
abstract class RegisterOtpResult : ViewState
