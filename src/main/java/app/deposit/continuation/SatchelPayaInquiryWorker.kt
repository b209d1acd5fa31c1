/*
 * Sends a Paya inquiry through the host's API data source, using the host's headers, and returns
 * the service's response entity. The cast throws ClassCastException if apiDataSource is of any
 * other type.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity

suspend fun satchelPayaInquiryWorker(
    host: SatchelPayaRepository,
    entity: SatchelPayaRequestDomainEntity,
): SatchelPayaInquiryResponseDomainEntity {
    val apiSource = host.apiDataSource as SatchelPayaTransferApiDataSource
    return apiSource.satchelPayaInquiryService(host.getHeaders(), entity)
}
