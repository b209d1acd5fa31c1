package solderex

/**
 * A request is running; the screen shows the progress dialog.
 */
data object DepositBusy : DepositListState()
