package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.ScheduledDepositRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity

class ScheduledDepositRequestApiMapper :
    EntityMapper<ScheduledDepositRequestApiEntity, ScheduledDepositRequestDomainEntity> {
    override fun mapFromEntity(entity: ScheduledDepositRequestApiEntity): ScheduledDepositRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: ScheduledDepositRequestDomainEntity): ScheduledDepositRequestApiEntity {
        return ScheduledDepositRequestApiEntity(
            transferId = domainEntity.transferId,
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            amount = domainEntity.amount,
            sourceComment = domainEntity.sourceComment,
            destinationComment = domainEntity.destinationComment,
            paymentId = domainEntity.paymentId,
            maxRetryIfFailed = domainEntity.maxRetryIfFailed,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            startDate = domainEntity.startDate,
            period = domainEntity.period,
            periodType = domainEntity.periodType?.name,
            count = domainEntity.count,
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
        )
    }
}
