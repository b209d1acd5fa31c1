package transfer.ceiling.result

/**
 * Transfer ceiling to others: the view state set by ResponseStateMapper when the request fails.
 */
object OtherTransferCeilingError : TransferCeilingResult()
