package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.ScheduledPayaResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity

class ScheduledPayaResponseApiMapper : EntityMapper<ScheduledPayaResponseApiEntity, ScheduledPayaResponseDomainEntity> {
    override fun mapToEntity(domainEntity: ScheduledPayaResponseDomainEntity): ScheduledPayaResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: ScheduledPayaResponseApiEntity): ScheduledPayaResponseDomainEntity {
        return ScheduledPayaResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
