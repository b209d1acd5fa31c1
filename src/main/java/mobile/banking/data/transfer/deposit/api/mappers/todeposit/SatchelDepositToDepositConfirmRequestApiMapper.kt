package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.SatchelDepositToDraroNorRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity

class SatchelDepositToDepositConfirmRequestApiMapper :
    EntityMapper<SatchelDepositToDraroNorRequestApiEntity, SatchelDepositToDepositRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelDepositToDraroNorRequestApiEntity): SatchelDepositToDepositRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelDepositToDepositRequestDomainEntity): SatchelDepositToDraroNorRequestApiEntity {
        return SatchelDepositToDraroNorRequestApiEntity(
            expiredDate = PersianUtil.convertToEnglishNumber(domainEntity.expiredDate),
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            transferId = domainEntity.transferId,
            sourceComment = domainEntity.sourceComment,
            destinationComment = domainEntity.destinationComment,
            paymentId = domainEntity.paymentId,
            transactionId = domainEntity.transactionId,
            title = domainEntity.title,
            description = domainEntity.description,
            signSatchel = domainEntity.signSatchel,
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            fileName = domainEntity.fileName,
            contentType = domainEntity.contentType,
            fileContent = domainEntity.fileContent,
        )
    }
}
