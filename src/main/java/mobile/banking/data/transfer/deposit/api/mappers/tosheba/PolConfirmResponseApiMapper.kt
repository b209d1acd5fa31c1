package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolConfirmResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity

class PolConfirmResponseApiMapper : EntityMapper<PolConfirmResponseApiEntity, PolConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: PolConfirmResponseDomainEntity): PolConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PolConfirmResponseApiEntity): PolConfirmResponseDomainEntity {
        return PolConfirmResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            referenceNumber = entity.referenceNumber,
            date = entity.date,
        )
    }
}
