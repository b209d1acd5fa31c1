package mobile.banking.data.account.register.model.personalinformation

import app.enums.GenderType
import app.enums.LivenessStatus

/**
 * The registrant's personal information from the civil-registry inquiry, as the response mapper
 * builds it: birth date in the Persian calendar, death status and gender resolved to their enums,
 * the other fields as the reply gives them (null when omitted).
 */
data class NeoBankPersonalPrimitiveInformationResponseDomainEntity(
    val birthDate: String?,
    val bookNumber: Long?,
    val bookRow: Long?,
    val deathStatus: LivenessStatus,
    val familyName: String?,
    val fatherName: String?,
    val gender: GenderType,
    val name: String?,
    val nationalCode: String?,
    val officeCode: Long?,
    val officeName: String?,
    val identityNumber: Long?,
    val identitySeri: String?,
    val identitySerial: String?,
    val deathDate: String?,
    val zipcode: String?,
    val zipcodeDescription: String?
)
