package zoneinquiry

import conversion.AlertCacheStore
import kotlinx.coroutines.CoroutineScope
import onboarding.InquiryRequest
import verify.ZoneCheckCall
import kotlin.coroutines.Continuation

/**
 * The zone check conversion.AlertCacheStore.inquire runs before the register call: the request's national code
 * and mobile number go through the store's mobile zone check (verify.ZoneCheckCall), so a failure comes back
 * as an ErrorResult and a pass as a success.
 */
class ZoneInquiryCall(
    private val store: AlertCacheStore,
    private val request: InquiryRequest,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        ZoneCheckCall(store, request.nationalCode, request.mobileNumber, continuation).invoke(scope)
}
