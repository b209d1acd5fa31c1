/*
 * Fetches the user's primitive personal information and converts it into a card-details domain
 * entity. The birth date is formatted, and the death-status code and gender name are turned into
 * enums. All other fields pass through unchanged.
 */
package account.onboarding

import app.enums.GenderType
import app.enums.LivenessStatus
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.account.register.model.personalinformation.NeoBankPersonalPrimitiveInformationResponseDomainEntity as CardDetails

/**
 * Suspending user-information lookup.
 */
suspend fun TelroNixRepository.userInformation(): CardDetails {
    val response = apiDataSource.service.getUserPrimitiveInformation(apiDataSource.headers())
    // A null birth date is formatted from an empty string. A death-status code matching no
    // LivenessStatus entry's code becomes Unknown. A null gender type is looked up as UNKNOWN, and
    // any other name with no matching GenderType constant makes valueOf throw
    // IllegalArgumentException.
    return CardDetails(
        birthDate = PersianDateUtils.formatDateTime(12, response.birthDate.orEmpty(), false),
        bookNumber = response.bookNumber,
        bookRow = response.bookRow,
        deathStatus = LivenessStatus.entries.firstOrNull { it.code == response.deathStatus }
            ?: LivenessStatus.Unknown,
        familyName = response.familyName,
        fatherName = response.fatherName,
        gender = GenderType.valueOf(response.genderType ?: "UNKNOWN"),
        name = response.name,
        nationalCode = response.nationalCode,
        officeCode = response.officeCode,
        officeName = response.officeName,
        identityNumber = response.identityNumber,
        identitySeri = response.identitySeri,
        identitySerial = response.identitySerial,
        deathDate = response.deathDate,
        zipcode = response.zipcode,
        zipcodeDescription = response.zipcodeDescription
    )
}
