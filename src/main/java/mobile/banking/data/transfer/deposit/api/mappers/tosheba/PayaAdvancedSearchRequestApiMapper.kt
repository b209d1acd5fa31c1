package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PayaAdvancedSearchRequestApiEntity
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

/**
 * Paya advanced search request: the domain filters go out field for field, numbers and dates in
 * Latin digits (as the Pol report request mapper sends them). Written from TaldeTroMapperModule,
 * which provides it; the first commit does not hold it.
 */
class PayaAdvancedSearchRequestApiMapper :
    EntityMapper<PayaAdvancedSearchRequestApiEntity, PayaAdvancedSearchRequestDomainEntity> {
    override fun mapFromEntity(entity: PayaAdvancedSearchRequestApiEntity): PayaAdvancedSearchRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PayaAdvancedSearchRequestDomainEntity): PayaAdvancedSearchRequestApiEntity {
        return PayaAdvancedSearchRequestApiEntity(
            depositNumber = PersianUtil.convertToEnglishNumber(domainEntity.depositNumber),
            referenceNumber = PersianUtil.convertToEnglishNumber(domainEntity.referenceNumber),
            status = domainEntity.status,
            minAmount = domainEntity.minAmount,
            maxAmount = domainEntity.maxAmount,
            startDate = PersianUtil.convertToEnglishNumber(domainEntity.startDate),
            endDate = PersianUtil.convertToEnglishNumber(domainEntity.endDate),
            recordCount = domainEntity.recordCount,
        )
    }
}
