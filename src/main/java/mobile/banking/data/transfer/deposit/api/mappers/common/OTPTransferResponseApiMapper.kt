package mobile.banking.data.transfer.deposit.api.mappers.common

import api.otp.OTPTransferResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity

class OTPTransferResponseApiMapper : EntityMapper<OTPTransferResponseApiEntity, OTPTransferResponseDomainEntity> {
    override fun mapToEntity(domainEntity: OTPTransferResponseDomainEntity): OTPTransferResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: OTPTransferResponseApiEntity): OTPTransferResponseDomainEntity {
        return OTPTransferResponseDomainEntity(
            mobileNumber = entity.mobileNumber,
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
        )
    }
}
