package service

import kotlinx.coroutines.CoroutineScope
import onboarding.InquiryRequest
import kotlin.coroutines.Continuation

/**
 * The register step conversion.AlertCacheStore.inquire runs on the service's dispatcher once the zone check has
 * passed: the service's register call for the request, its outcome returned as it is.
 */
class RegisterCall(
    private val service: ServiceCallRemote,
    private val request: InquiryRequest,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = service.register(request)
}
