package transfer.ceiling.result

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * Wraps the ceiling response for a transfer to one's own account. The response is private, as in
 * the other-transfer variant.
 */
data class SelfTransferCeilingSuccess(
    private val response: TransferTransactionCeilingResponseDomainEntity,
): CloseableRegistry()
