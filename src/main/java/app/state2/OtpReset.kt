package app.state2

/** The SIM charge confirm step's OTP timer is cleared (TorviToConfirmViewModel). */
object OtpReset : CardTransferDependencies
