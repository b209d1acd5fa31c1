/*
 * Builds the inquiry-step API request for a deposit-to-digital transfer from the same
 * DepositToDigitalRequestDomainEntity that the confirm request mapper reads. It takes only the
 * source deposit, destination mobile number, amount, currency and payment id. mapFromEntity always
 * returns null.
 */
package mobile.banking.data.transfer.deposit.api.mappers.todigital

import mobile.banking.data.transfer.deposit.api.model.todigital.DepositToDigitalInquiryRequestApiEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class DepositToDigitalInquiryRequestApiMapper :
    EntityMapper<DepositToDigitalInquiryRequestApiEntity, DepositToDigitalRequestDomainEntity> {
    override fun mapFromEntity(entity: DepositToDigitalInquiryRequestApiEntity): DepositToDigitalRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: DepositToDigitalRequestDomainEntity): DepositToDigitalInquiryRequestApiEntity {
        return DepositToDigitalInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            destinationMobileNumber = PersianUtil.convertToEnglishNumber(domainEntity.destinationMobileNumber),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode?.toIntOrNull(),
            paymentId = domainEntity.paymentId,
        )
    }
}
