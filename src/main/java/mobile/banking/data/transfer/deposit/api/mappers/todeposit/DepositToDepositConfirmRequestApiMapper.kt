package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.DepositToDraroNorRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity

class DepositToDepositConfirmRequestApiMapper :
    EntityMapper<DepositToDraroNorRequestApiEntity, DepositToDepositRequestDomainEntity> {
    override fun mapFromEntity(entity: DepositToDraroNorRequestApiEntity): DepositToDepositRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: DepositToDepositRequestDomainEntity): DepositToDraroNorRequestApiEntity {
        return DepositToDraroNorRequestApiEntity(
            transferId = domainEntity.transferId,
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            sourceComment = domainEntity.sourceComment,
            destinationComment = domainEntity.destinationComment,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            paymentId = domainEntity.paymentId,
            maxRetryIfFailed = domainEntity.maxRetryIfFailed,
            transactionId = domainEntity.transactionId,
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
        )
    }
}
