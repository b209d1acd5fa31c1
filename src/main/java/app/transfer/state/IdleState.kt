package app.transfer.state

/**
 * Nothing has happened yet on the confirm screen.
 */
data object IdleState : TransferEventBase()
