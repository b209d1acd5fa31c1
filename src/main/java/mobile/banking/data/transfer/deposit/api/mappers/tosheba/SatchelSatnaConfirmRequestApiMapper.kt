package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelSatnaConfirmRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

class SatchelSatnaConfirmRequestApiMapper : EntityMapper<SatchelSatnaConfirmRequestApiEntity, SatchelSatnaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelSatnaConfirmRequestApiEntity): SatchelSatnaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelSatnaRequestDomainEntity): SatchelSatnaConfirmRequestApiEntity {
        return SatchelSatnaConfirmRequestApiEntity(
            transferId = domainEntity.transferId,
            amount = domainEntity.amount,
            srcDeposit = PersianUtil.convertToEnglishNumber(domainEntity.srcDeposit),
            alsaVio = PersianUtil.convertToEnglishNumber(domainEntity.alsaVio),
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            expiredDate = PersianUtil.convertToEnglishNumber(domainEntity.expiredDate),
            description = domainEntity.description,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            title = domainEntity.title,
            instructionId = domainEntity.instructionId,
            destFirstName = domainEntity.destFirstName,
            destLastName = domainEntity.destLastName,
            comment = domainEntity.comment,
            commissionDepositNumber = domainEntity.commissionDepositNumber,
            currencyIsoCode = domainEntity.currencyIsoCode,
            signSatchel = domainEntity.signSatchel,
            approveNow = domainEntity.approveNow,
            isEdareMoamelateRyali = domainEntity.isEdareMoamelateRyali,
            fileName = domainEntity.fileName,
            contentType = domainEntity.contentType,
            fileContent = domainEntity.fileContent,
        )
    }
}
