package transfer.ceiling.result

/**
 * Own-deposit transfer ceiling: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object SelfTransferCeilingIdle : TransferCeilingResult()
