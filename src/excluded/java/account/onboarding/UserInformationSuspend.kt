package account.onboarding

import app.enums.GenderType
import app.enums.LivenessStatus
import app.network.errormapping.PersianDateUtils
import domain.card.CardDetails

/**
 * Suspending user-information lookup.
 */
suspend fun TelroNixRepository.userInformation(): CardDetails {
    // Missing fields stay null in the result, except the three below that fall back to defaults.
    val response = apiDataSource.service.getUserPrimitiveInformation(apiDataSource.headers())
    // A null birthDate is formatted as an empty string. An unmatched death code maps to Unknown. A
    // null gender becomes "UNKNOWN", but an unrecognised gender string makes valueOf throw
    // IllegalArgumentException.
    return CardDetails(
        birthDate = PersianDateUtils.formatDateTime(12, response.birthDate.orEmpty(), false),
        bookNo = response.bookNo,
        bookRow = response.bookRow,
        deathStatus = LivenessStatus.entries.firstOrNull { it.code == response.deathStatus }
            ?: LivenessStatus.Unknown,
        family = response.family,
        fatherName = response.fatherName,
        genderType = GenderType.valueOf(response.genderType ?: "UNKNOWN"),
        name = response.name,
        nationalCode = response.nationalId,
        officeCode = response.officeCode,
        officeName = response.officeName,
        shenasnameNo = response.shenasnameNo,
        shenasnameSeri = response.shenasnameSeri,
        shenasnameSerial = response.shenasnameSerial,
        zipCode = response.zipcode,
        zipCodeDesc = response.zipcodeDesc
    )
}
