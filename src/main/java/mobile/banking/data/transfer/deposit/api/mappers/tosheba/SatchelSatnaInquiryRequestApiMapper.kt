package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelSatnaInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

class SatchelSatnaInquiryRequestApiMapper : EntityMapper<SatchelSatnaInquiryRequestApiEntity, SatchelSatnaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelSatnaInquiryRequestApiEntity): SatchelSatnaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelSatnaRequestDomainEntity): SatchelSatnaInquiryRequestApiEntity {
        return SatchelSatnaInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.srcDeposit),
            belneLixNumber = PersianUtil.convertToEnglishNumber(domainEntity.belneLixNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
        )
    }
}
