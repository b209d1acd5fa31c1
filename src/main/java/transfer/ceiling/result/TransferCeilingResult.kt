package transfer.ceiling.result

import loan.event.ViewState

/**
 * A result of the transfer ceiling inquiry (own account or another account), carried as the view
 * state of a DataState.
 */
abstract class TransferCeilingResult : ViewState
