package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolOTPTransferRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity

class PolOTPTransferRequestApiMapper : EntityMapper<PolOTPTransferRequestApiEntity, PolOTPTransferRequestDomainEntity> {
    override fun mapFromEntity(entity: PolOTPTransferRequestApiEntity): PolOTPTransferRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PolOTPTransferRequestDomainEntity): PolOTPTransferRequestApiEntity {
        return PolOTPTransferRequestApiEntity(
            amount = PersianUtil.convertToEnglishNumber(domainEntity.amount)?.toLongOrNull(),
            destIBAN = PersianUtil.convertToEnglishNumber(domainEntity.destIBAN),
            sourceDeposit = PersianUtil.convertToEnglishNumber(domainEntity.sourceDeposit),
            transferId = domainEntity.transferId,
        )
    }
}
