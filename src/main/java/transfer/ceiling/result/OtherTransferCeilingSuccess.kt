package transfer.ceiling.result

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * Wraps the ceiling response for a transfer to another account; TransferCeilingViewModel reads its
 * rows.
 */
data class OtherTransferCeilingSuccess(
    val response: TransferTransactionCeilingResponseDomainEntity,
): TransferCeilingResult()
