package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PayaInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity

class PayaInquiryRequestApiMapper : EntityMapper<PayaInquiryRequestApiEntity, PayaRequestDomainEntity> {
    override fun mapFromEntity(entity: PayaInquiryRequestApiEntity): PayaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PayaRequestDomainEntity): PayaInquiryRequestApiEntity {
        return PayaInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLixNumber = PersianUtil.convertToEnglishNumber(domainEntity.belneLix),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
        )
    }
}
