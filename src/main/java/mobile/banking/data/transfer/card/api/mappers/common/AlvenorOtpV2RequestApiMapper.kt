package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.AlvenorOtpV2RequestApiEntity as HarimOtpV2RequestApiEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

/**
 * Request-only mapper for the second OTP variant; mapFromEntity always returns null.
 */
class AlvenorOtpV2RequestApiMapper :
    EntityMapper<HarimOtpV2RequestApiEntity, HarimOtpV2RequestDomainEntity> {

    override fun mapToEntity(
        domainEntity: HarimOtpV2RequestDomainEntity
    ): HarimOtpV2RequestApiEntity {
        // The card number is normalised to English digits, while the destination and amount pass
        // unchanged; the transfer type is sent by name (null when absent), as the OTP request enums are.
        return HarimOtpV2RequestApiEntity(
            amount = domainEntity.amount,
            cardNumber = PersianUtil.convertToEnglishNumber(domainEntity.cardNumber),
            destinationNumber = domainEntity.destinationNumber,
            transferType = domainEntity.transferType?.name
        )
    }

    override fun mapFromEntity(
        entity: HarimOtpV2RequestApiEntity
    ): HarimOtpV2RequestDomainEntity? = null
}
