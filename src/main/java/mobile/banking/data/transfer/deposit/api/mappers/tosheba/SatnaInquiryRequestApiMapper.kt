package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatnaInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity

class SatnaInquiryRequestApiMapper : EntityMapper<SatnaInquiryRequestApiEntity, SatnaRequestDomainEntity> {
    override fun mapFromEntity(entity: SatnaInquiryRequestApiEntity): SatnaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatnaRequestDomainEntity): SatnaInquiryRequestApiEntity {
        return SatnaInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLixNumber = PersianUtil.convertToEnglishNumber(domainEntity.belneLix),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode?.toIntOrNull(),
            paymentId = domainEntity.paymentId,
        )
    }
}
