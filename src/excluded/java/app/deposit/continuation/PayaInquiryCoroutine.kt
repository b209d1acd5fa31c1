package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import transferapi.PayaInquiryApi

internal suspend fun PayaRepository.payaInquiryCoroutine(
    entity: PayaRequestDomainEntity
): PayaInquiryResponseDomainEntity {
    return (this.apiDataSource as PayaInquiryApi).service.inquire(
        this.getHeaders(), entity
    )
}
