package transfer.ceiling.result

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * Wraps the ceiling response for a transfer to one's own account; TransferCeilingViewModel reads its
 * rows, as in the other-transfer variant.
 */
data class SelfTransferCeilingSuccess(
    val response: TransferTransactionCeilingResponseDomainEntity,
): TransferCeilingResult()
