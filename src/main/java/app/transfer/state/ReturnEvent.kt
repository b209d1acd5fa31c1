package app.transfer.state

/**
 * The user leaves the confirm screen.
 */
data object ReturnEvent : TransferEventBase()
