package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolOTPTransferResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity

class PolOTPTransferResponseApiMapper : EntityMapper<PolOTPTransferResponseApiEntity, PolOTPTransferResponseDomainEntity> {
    override fun mapToEntity(domainEntity: PolOTPTransferResponseDomainEntity): PolOTPTransferResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PolOTPTransferResponseApiEntity): PolOTPTransferResponseDomainEntity {
        return PolOTPTransferResponseDomainEntity(
            mobileNumber = entity.mobileNumber,
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
