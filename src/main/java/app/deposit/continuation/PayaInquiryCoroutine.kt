/*
 * Sends a Paya request entity with the repository's current headers to the API source's inquiry
 * call and returns that response unchanged.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity

internal suspend fun PayaRepository.payaInquiryCoroutine(
    entity: PayaRequestDomainEntity
): PayaInquiryResponseDomainEntity {
    return this.apiDataSource.transferPayaInquiry(
        this.getHeaders(), entity
    )
}
