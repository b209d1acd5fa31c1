package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import mobile.banking.data.transfer.deposit.api.model.tosheba.PayaAdvancedSearchResponseApiEntity
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

/**
 * Written from its caller (TaldeTroMapperModule provides it): the Paya advanced search answer into the domain
 * response; the timestamp is formatted as the Paya inquiry answer's (PayaInquiryResponseApiMapper), the results
 * go through PayaAdvancedSearchResultListMapper.
 */
class PayaAdvancedSearchResponseMapper :
    EntityMapper<PayaAdvancedSearchResponseApiEntity, PayaAdvancedSearchResponseDomainEntity> {
    override fun mapToEntity(domainEntity: PayaAdvancedSearchResponseDomainEntity): PayaAdvancedSearchResponseApiEntity? = null

    override fun mapFromEntity(entity: PayaAdvancedSearchResponseApiEntity): PayaAdvancedSearchResponseDomainEntity =
        PayaAdvancedSearchResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            payaAdvancedSearchResults = entity.payaAdvancedSearchResults?.let { PayaAdvancedSearchResultListMapper.mapFromEntity(it) },
        )
}
