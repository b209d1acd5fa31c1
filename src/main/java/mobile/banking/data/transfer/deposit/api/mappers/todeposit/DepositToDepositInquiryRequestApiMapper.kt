package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.DepositToDepositInquiryRequestApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity

class DepositToDepositInquiryRequestApiMapper :
    EntityMapper<DepositToDepositInquiryRequestApiEntity, DepositToDepositRequestDomainEntity> {
    override fun mapFromEntity(entity: DepositToDepositInquiryRequestApiEntity): DepositToDepositRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: DepositToDepositRequestDomainEntity): DepositToDepositInquiryRequestApiEntity {
        return DepositToDepositInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            cydeRexNumber = PersianUtil.convertToEnglishNumber(domainEntity.cydeRexNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode?.toIntOrNull(),
        )
    }
}
