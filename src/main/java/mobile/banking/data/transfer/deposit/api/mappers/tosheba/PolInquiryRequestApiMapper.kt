package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

class PolInquiryRequestApiMapper : EntityMapper<PolInquiryRequestApiEntity, PolRequestDomainEntity> {
    override fun mapFromEntity(entity: PolInquiryRequestApiEntity): PolRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PolRequestDomainEntity): PolInquiryRequestApiEntity {
        return PolInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLix = PersianUtil.convertToEnglishNumber(domainEntity.destIBAN),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
        )
    }
}
