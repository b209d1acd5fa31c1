package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelPayaConfirmRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity

class SatchelPayaConfirmRequestApiMapper : EntityMapper<SatchelPayaConfirmRequestApiEntity, SatchelPayaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelPayaConfirmRequestApiEntity): SatchelPayaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelPayaRequestDomainEntity): SatchelPayaConfirmRequestApiEntity {
        return SatchelPayaConfirmRequestApiEntity(
            transferId = domainEntity.transferId,
            amount = domainEntity.amount,
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            expiredDate = PersianUtil.convertToEnglishNumber(domainEntity.expiredDate),
            destComment = domainEntity.destComment,
            description = domainEntity.description,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            title = domainEntity.title,
            transactionId = domainEntity.transactionId,
            srcComment = domainEntity.srcComment,
            paymentId = domainEntity.paymentId,
            commissionDepositNumber = domainEntity.commissionDepositNumber,
            destLastName = domainEntity.destLastName,
            currencyIsoCode = domainEntity.currencyIsoCode,
            destFirstName = domainEntity.destFirstName,
            signSatchel = domainEntity.signSatchel,
            fileName = domainEntity.fileName,
            contentType = domainEntity.contentType,
            fileContent = domainEntity.fileContent,
        )
    }
}
