package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.ScheduledOTPTransferRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity

class ScheduledOTPTransferRequestApiMapper :
    EntityMapper<ScheduledOTPTransferRequestApiEntity, ScheduledOTPTransferRequestDomainEntity> {
    override fun mapFromEntity(entity: ScheduledOTPTransferRequestApiEntity): ScheduledOTPTransferRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: ScheduledOTPTransferRequestDomainEntity): ScheduledOTPTransferRequestApiEntity {
        return ScheduledOTPTransferRequestApiEntity(
            transferId = domainEntity.transferId,
            sourceDeposit = PersianUtil.convertToEnglishNumber(domainEntity.sourceDeposit),
            cydeRex = PersianUtil.convertToEnglishNumber(domainEntity.cydeRex),
            amount = domainEntity.amount,
        )
    }
}
