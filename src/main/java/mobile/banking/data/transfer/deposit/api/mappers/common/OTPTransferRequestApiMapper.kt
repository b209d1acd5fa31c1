package mobile.banking.data.transfer.deposit.api.mappers.common

import api.otp.OTPTransferRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.banking.util.StringUtils
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity

/** The OTP request of a transfer ("otp/request-otp-for-transfer"); the amount is the entered text. */
class OTPTransferRequestApiMapper : EntityMapper<OTPTransferRequestApiEntity, OTPTransferRequestDomainEntity> {
    override fun mapFromEntity(entity: OTPTransferRequestApiEntity): OTPTransferRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: OTPTransferRequestDomainEntity): OTPTransferRequestApiEntity {
        return OTPTransferRequestApiEntity(
            transferId = domainEntity.transferId,
            source = PersianUtil.convertToEnglishNumber(domainEntity.source),
            destination = PersianUtil.convertToEnglishNumber(domainEntity.destination),
            amount = PersianUtil.convertToEnglishNumber(domainEntity.amount)?.let { StringUtils.removeCommas(it) }?.toLongOrNull(),
            trxType = domainEntity.trxType?.trxTypeNumber,
        )
    }
}
