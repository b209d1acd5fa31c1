package app.deposit.continuation

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import transferapi.PayaInquiryApi

internal suspend fun TaldeTroRepository.payaInquiryCoroutine(
    entity: PayaRequestDomainEntity
): PayaInquiryResponseDomainEntity {
    return (this.apiDataSource as PayaInquiryApi).service.inquire(
        this.headers(), entity
    )
}
