/*
 * Builds the API request entity for a version-one OTP request from its domain entity. The card
 * number passes through PersianUtil.convertToEnglishNumber and the amount is copied unchanged.
 */
package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.AlvenorOtpV1RequestApiEntity as HarimOtpV1RequestApiEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class AlvenorOtpV1RequestApiMapper :
    EntityMapper<HarimOtpV1RequestApiEntity, HarimOtpV1RequestDomainEntity> {

    override fun mapToEntity(
        domainEntity: HarimOtpV1RequestDomainEntity
    ): HarimOtpV1RequestApiEntity {
        return HarimOtpV1RequestApiEntity(
            cardNumber = PersianUtil.convertToEnglishNumber(domainEntity.cardNumber),
            amount = domainEntity.amount
        )
    }

    /**
     * The reverse direction is not mapped: every API entity gives null, so callers get no domain
     * entity back from this mapper.
     */
    override fun mapFromEntity(
        entity: HarimOtpV1RequestApiEntity
    ): HarimOtpV1RequestDomainEntity? = null
}
