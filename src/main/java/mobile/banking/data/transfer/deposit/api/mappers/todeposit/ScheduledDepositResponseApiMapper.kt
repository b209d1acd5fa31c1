package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.ScheduledDepositResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity

class ScheduledDepositResponseApiMapper :
    EntityMapper<ScheduledDepositResponseApiEntity, ScheduledDepositResponseDomainEntity> {
    override fun mapToEntity(domainEntity: ScheduledDepositResponseDomainEntity): ScheduledDepositResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: ScheduledDepositResponseApiEntity): ScheduledDepositResponseDomainEntity {
        return ScheduledDepositResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
