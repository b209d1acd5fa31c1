package conversion

import account.onboarding.TelroNixRepository
import app.error.model.SealedMarker

/**
 * The mobile inquiry as AlertCacheStore.inquireMobile calls it (national code and mobile number): the
 * repository's Shahkar inquiry takes the national code alone, the mobile number having passed the zone check.
 */
suspend fun TelroNixRepository.inquireMobile(nationalCode: String?, mobileNumber: String?): SealedMarker =
    inquireMobileNumber(nationalCode.orEmpty())
