package transfer.ceiling.result

/**
 * Own-deposit transfer ceiling: the view state set by ResponseStateMapper when the request fails.
 */
object SelfTransferCeilingError : TransferCeilingResult()
