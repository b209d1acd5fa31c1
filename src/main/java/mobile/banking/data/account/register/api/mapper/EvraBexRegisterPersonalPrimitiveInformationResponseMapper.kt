/*
 * Turns the register API's personal-information reply into the domain entity, in one direction
 * only, since the reverse mapping returns null. Three fields are reshaped on the way: the birth
 * date goes through DateUtil, the death status through its parse method and the gender type by
 * name. Every other field is copied unchanged.
 */
package mobile.banking.data.account.register.api.mapper

import evrabex.register.response.EvraBexRegisterPersonalPrimitiveInformationResponseApiEntity as NeoBankRegisterPersonalPrimitiveInformationResponseApiEntity
import app.enums.LivenessStatus as DeathStatus
import app.enums.GenderType as Gender
import mobile.banking.data.account.register.model.personalinformation.NeoBankPersonalPrimitiveInformationResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class EvraBexRegisterPersonalPrimitiveInformationResponseMapper : EntityMapper<NeoBankRegisterPersonalPrimitiveInformationResponseApiEntity, NeoBankPersonalPrimitiveInformationResponseDomainEntity> {
    override fun mapFromEntity(entity: NeoBankRegisterPersonalPrimitiveInformationResponseApiEntity): NeoBankPersonalPrimitiveInformationResponseDomainEntity {
        // The arguments are positional, so their order alone ties each API field to its domain
        // slot, and moving one line shifts every later value. A null birth date reaches the
        // converter as an empty string rather than null. A null gender type falls back to the name
        // "UNKNOWN".
        return NeoBankPersonalPrimitiveInformationResponseDomainEntity(
            DateUtil.convertGregorianDateFormatToPersianDate(entity.birthDate ?: "", false),
            entity.bookNumber,
            entity.bookRow,
            DeathStatus.Companion.parse(entity.deathStatus),
            entity.familyName,
            entity.fatherName,
            Gender.valueOf(entity.genderType?:"UNKNOWN"),
            entity.name,
            entity.nationalCode,
            entity.officeCode,
            entity.officeName,
            entity.identityNumber,
            entity.identitySeri,
            entity.identitySerial,
            entity.deathDate,
            entity.zipcode,
            entity.zipcodeDescription
            )
    }

    override fun mapToEntity(domainEntity: NeoBankPersonalPrimitiveInformationResponseDomainEntity): NeoBankRegisterPersonalPrimitiveInformationResponseApiEntity? {
        return null
    }
}
