package app.transfer.state

/**
 * The second pin may be requested; the OTP state goes back to no selection.
 */
data object ReadyEvent : TransferEventBase()
