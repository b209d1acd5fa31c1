package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelPayaInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity

class SatchelPayaInquiryRequestApiMapper : EntityMapper<SatchelPayaInquiryRequestApiEntity, SatchelPayaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelPayaInquiryRequestApiEntity): SatchelPayaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelPayaRequestDomainEntity): SatchelPayaInquiryRequestApiEntity {
        return SatchelPayaInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLixNumber = PersianUtil.convertToEnglishNumber(domainEntity.belneLixNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
        )
    }
}
