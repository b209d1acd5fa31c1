package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.ScheduledPayaRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity

class ScheduledPayaTransferRequestApiMapper : EntityMapper<ScheduledPayaRequestApiEntity, ScheduledPayaRequestDomainEntity> {
    override fun mapFromEntity(entity: ScheduledPayaRequestApiEntity): ScheduledPayaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: ScheduledPayaRequestDomainEntity): ScheduledPayaRequestApiEntity {
        return ScheduledPayaRequestApiEntity(
            transferId = domainEntity.transferId,
            sourceDeposit = PersianUtil.convertToEnglishNumber(domainEntity.sourceDeposit),
            destinationShebaNumber = PersianUtil.convertToEnglishNumber(domainEntity.destinationShebaNumber),
            amount = domainEntity.amount,
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            sourceComment = domainEntity.sourceComment,
            destinationComment = domainEntity.destinationComment,
            comment = domainEntity.comment,
            paymentId = domainEntity.paymentId,
            maxRetryIfFailed = domainEntity.maxRetryIfFailed,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            startDate = domainEntity.startDate,
            period = domainEntity.period,
            periodType = domainEntity.periodType?.name,
            count = domainEntity.count,
            destinationFirstName = domainEntity.destinationFirstName,
            destinationLastName = domainEntity.destinationLastName,
            signedCustomers = domainEntity.signedCustomers,
            commissionDepositNumber = domainEntity.commissionDepositNumber,
        )
    }
}
