/*
 * Supplies transfer status by passing the caller's header map and status request to
 * TransferStatusApiService. It returns whatever response entity that service yields.
 */
package mobile.banking.domain.transfer.card.api.implementation.common

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusApiService
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.common.TransferStatusApiDataSource

class TransferStatusApiDataSourceImpl @Inject constructor(
    private val transferStatusApiService: TransferStatusApiService
) : TransferStatusApiDataSource {
    override suspend fun transferStatus(
        headers: Map<String, String>,
        request: TransferStatusRequestDomainEntity
    ): TransferStatusResponseDomainEntity {
        // Nothing is caught here, so failures thrown by transferStatusService reach the caller
        // directly.
        return transferStatusApiService.transferStatusService(headers, request)
    }
}
