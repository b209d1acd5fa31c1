package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.ScheduledPayaOTPTransferResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity

class ScheduledPayaOTPTransferResponseApiMapper :
    EntityMapper<ScheduledPayaOTPTransferResponseApiEntity, ScheduledPayaOTPTransferResponseDomainEntity> {
    override fun mapToEntity(domainEntity: ScheduledPayaOTPTransferResponseDomainEntity): ScheduledPayaOTPTransferResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: ScheduledPayaOTPTransferResponseApiEntity): ScheduledPayaOTPTransferResponseDomainEntity {
        return ScheduledPayaOTPTransferResponseDomainEntity(
            mobileNumber = entity.mobileNumber,
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
