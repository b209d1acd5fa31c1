/*
 * Turns the API reply of a card-name inquiry into a domain entity, formatting the numeric
 * timestamp as a Persian date string through DateUtil; the domain-to-API direction always yields
 * null.
 */
package mobile.banking.data.card.source.add.inquiryname.api.mapper

import mobile.banking.data.card.source.add.inquiryname.api.model.SourceCardNameResponseApiEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class SourceCardNameResponseApiMapper :
    EntityMapper<SourceCardNameResponseApiEntity, SourceCardNameResponseDomainEntity> {

    override fun mapToEntity(domainEntity: SourceCardNameResponseDomainEntity): SourceCardNameResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SourceCardNameResponseApiEntity): SourceCardNameResponseDomainEntity {
        return SourceCardNameResponseDomainEntity(
            entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            entity.clientRequestId,
            entity.sourceName
        )
    }

}
