package mobile.banking.domain.transfer.card.api.abstraction.common

import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity

/**
 * The status inquiry of an earlier card transfer.
 * Written from its implementation and caller (the first commit does not hold it).
 */
interface TransferStatusApiDataSource {

    suspend fun transferStatus(
        headers: Map<String, String>,
        request: TransferStatusRequestDomainEntity
    ): TransferStatusResponseDomainEntity
}
