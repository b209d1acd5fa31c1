package verify

import app.fetch.timeout.FetchWithTimeout
import conversion.AlertCacheStore
import kotlinx.coroutines.CoroutineScope
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import presentation.simcard.ValidationUtils
import validation.rules.MobileNumberIdValidators
import kotlin.coroutines.Continuation

/**
 * The zone check conversion.AlertCacheStore.inquireMobile runs before the mobile inquiry: the mobile number is
 * checked with the store's validators (its secondary), as a guarded step (FetchWithTimeout), so a failure comes
 * back as an ErrorResult. A failed check is returned as it is; a passed one as a success with no message.
 */
class ZoneCheckCall(
    private val store: AlertCacheStore,
    private val nationalCode: String?,
    private val mobileNumber: String?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = FetchWithTimeout {
        val validators = store.secondary as MobileNumberIdValidators
        val result = validators.mobileNumberValidation.validateMobileNumber(mobileNumber)
        if (ValidationUtils.hasError(result)) result else ZonePolicyResult(ZonePolicyResultType.Success, "")
    }.fetch()
}
