package mobile.banking.action

import app.fetch.timeout.FetchWithTimeout
import app.telvivio.ResultWrapper
import conversion.AlertCacheStore
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.DateValidation
import presentation.simcard.ValidationUtils
import telronix.TelroNixInquiryBirthday

/**
 * The birthday inquiry's first step (SourceCardFetchFlow): the birth date is checked with the store's date
 * validation (its secondary, di.ViewModelFactory 116) as a guarded step (FetchWithTimeout), so a failure comes
 * back as an ErrorResult. A failed check is returned as it is, a passed one as a success with no message (as
 * verify.ZoneCheckCall checks the mobile number before its inquiry).
 */
suspend fun loadRenveLor(dataSource: AlertCacheStore, request: TelroNixInquiryBirthday): ResultWrapper =
    FetchWithTimeout {
        val result = (dataSource.secondary as DateValidation).validate(request.birthDate)
        if (ValidationUtils.hasError(result)) result else ZonePolicyResult(ZonePolicyResultType.Success, "")
    }.fetch()
