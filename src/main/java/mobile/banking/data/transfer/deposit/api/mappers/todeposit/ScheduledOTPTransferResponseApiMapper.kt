package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.ScheduledOTPTransferResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity

class ScheduledOTPTransferResponseApiMapper :
    EntityMapper<ScheduledOTPTransferResponseApiEntity, ScheduledOTPTransferResponseDomainEntity> {
    override fun mapToEntity(domainEntity: ScheduledOTPTransferResponseDomainEntity): ScheduledOTPTransferResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: ScheduledOTPTransferResponseApiEntity): ScheduledOTPTransferResponseDomainEntity {
        return ScheduledOTPTransferResponseDomainEntity(
            mobileNumber = entity.mobileNumber,
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
