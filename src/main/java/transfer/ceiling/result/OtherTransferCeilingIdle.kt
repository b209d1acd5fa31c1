package transfer.ceiling.result

/**
 * Transfer ceiling to others: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object OtherTransferCeilingIdle : TransferCeilingResult()
