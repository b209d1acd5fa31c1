/*
 * Turns the network reply of the owner-name lookup into its domain form. It formats the timestamp
 * as a Persian date string and converts every field to text.
 */
package mobile.banking.data.card.inquiryname.api.mapper

import app.inquiry.cardowner.InquiryCardOwnerNameResponseApiEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class InquiryCardOwnerNameResponseApiMapper : EntityMapper<InquiryCardOwnerNameResponseApiEntity, InquiryCardOwnerNameResponseDomainEntity> {

    /**
     * Each field goes through toString, so the domain model always receives non-null strings. The
     * timestamp is formatted only when it is present.
     */
    override fun mapFromEntity(entity: InquiryCardOwnerNameResponseApiEntity): InquiryCardOwnerNameResponseDomainEntity {
        return InquiryCardOwnerNameResponseDomainEntity(
            date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) }.toString(),
            clientRequestId = entity.clientRequestId.toString(),
            ownerName = entity.sourceName.toString()
        )
    }

    override fun mapToEntity(domainEntity: InquiryCardOwnerNameResponseDomainEntity): InquiryCardOwnerNameResponseApiEntity? = null

}
