package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import mobile.banking.data.transfer.deposit.api.model.tosheba.PayaAdvancedSearchResults
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchResultDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Written from its caller (PayaAdvancedSearchResultListMapper): one search result from the API into the domain
 * result, field for field.
 */
object PayaAdvancedSearchResultMapper : EntityMapper<PayaAdvancedSearchResults, PayaAdvancedSearchResultDomainEntity> {
    override fun mapToEntity(domainEntity: PayaAdvancedSearchResultDomainEntity): PayaAdvancedSearchResults? = null

    override fun mapFromEntity(entity: PayaAdvancedSearchResults): PayaAdvancedSearchResultDomainEntity =
        PayaAdvancedSearchResultDomainEntity(
            destBank = entity.destBank,
            destBankName = entity.destBankName,
            referenceNumber = entity.referenceNumber,
            execDate = entity.execDate,
            issueDate = entity.issueDate,
            amount = entity.amount,
            status = entity.status,
            statusName = entity.statusName,
            destSheba = entity.destSheba,
            execDateGregorian = entity.execDateGregorian,
            issueDateGregorian = entity.issueDateGregorian,
        )
}
