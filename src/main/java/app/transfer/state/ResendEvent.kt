package app.transfer.state

/**
 * A new second pin is requested; the OTP timer is reset.
 */
data object ResendEvent : TransferEventBase()
