package mobile.banking.data.transfer.card.api.abstraction.common

import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity

/**
 * This is Kotlin interface for a service that provides transfer status information. The service has only one method, `transferStatusService`, which takes in two parameters: `headers` and `request`.
 *
 * Here's what it does:
 *
 * 1. The `headers` parameter is a map of key-value pairs for the request headers.
 * 2. The `request` parameter is a domain entity that contains information about the transfer status that we want to retrieve.
 * 3. The `transferStatusService` method retrieves the transfer status based on the provided headers and request. It returns a `TransferStatusResponseDomainEntity` object that contains the transfer status information.
 *
 * In summary, this interface provides a contract for a service that can retrieve transfer status information.
 */
interface TransferStatusApiService {

    /**
     * The single call on this interface: headers are passed as given, and the request shape
     * carries what identifies the transfer whose status is returned.
     */
    suspend fun transferStatusService(
        headers: Map<String, String>,
        request: TransferStatusRequestDomainEntity,
    ): TransferStatusResponseDomainEntity
}
