package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatnaConfirmRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity

class SatnaConfirmRequestApiMapper : EntityMapper<SatnaConfirmRequestApiEntity, SatnaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatnaConfirmRequestApiEntity): SatnaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatnaRequestDomainEntity): SatnaConfirmRequestApiEntity {
        return SatnaConfirmRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLix = PersianUtil.convertToEnglishNumber(domainEntity.belneLix),
            amount = domainEntity.amount,
            destFirstName = domainEntity.destFirstName,
            destLastName = domainEntity.destLastName,
            currencyIsoCode = domainEntity.currencyIsoCode,
            instructionId = domainEntity.instructionId,
            comment = domainEntity.comment,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            commissionDepositNumber = domainEntity.commissionDepositNumber,
            transferId = domainEntity.transferId,
        )
    }
}
