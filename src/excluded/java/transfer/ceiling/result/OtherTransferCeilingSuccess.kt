package transfer.ceiling.result

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * Wraps the ceiling response for a transfer to another account. The response is private, so only
 * this class reads it.
 */
data class OtherTransferCeilingSuccess(
    private val response: TransferTransactionCeilingResponseDomainEntity,
): CloseableRegistry()
