package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolConfirmRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

class PolConfirmRequestApiMapper : EntityMapper<PolConfirmRequestApiEntity, PolRequestDomainEntity> {
    override fun mapFromEntity(entity: PolConfirmRequestApiEntity): PolRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PolRequestDomainEntity): PolConfirmRequestApiEntity {
        return PolConfirmRequestApiEntity(
            sourceDeposit = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            destIBAN = PersianUtil.convertToEnglishNumber(domainEntity.destIBAN),
            amount = domainEntity.amount,
            description = domainEntity.description,
            creditorFullName = domainEntity.creditorFullName,
            purposeCode = domainEntity.purposeCode,
            withOutInquiry = domainEntity.withOutInquiry,
            transferId = domainEntity.transferId,
            paymentId = domainEntity.paymentId,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
        )
    }
}
