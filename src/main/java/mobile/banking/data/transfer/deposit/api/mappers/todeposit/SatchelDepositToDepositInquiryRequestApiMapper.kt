package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.SatchelDepositToDepositInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity

class SatchelDepositToDepositInquiryRequestApiMapper :
    EntityMapper<SatchelDepositToDepositInquiryRequestApiEntity, SatchelDepositToDepositRequestDomainEntity> {
    override fun mapFromEntity(entity: SatchelDepositToDepositInquiryRequestApiEntity): SatchelDepositToDepositRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: SatchelDepositToDepositRequestDomainEntity): SatchelDepositToDepositInquiryRequestApiEntity {
        return SatchelDepositToDepositInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode?.toIntOrNull(),
        )
    }
}
