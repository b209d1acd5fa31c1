package service

import app.error.model.SealedMarker
import kotlinx.coroutines.CoroutineDispatcher
import onboarding.InquiryRequest

/**
 * The remote service conversion.AlertCacheStore.inquire holds in its primary slot: the register call for an
 * onboarding inquiry (run by service.RegisterCall) and the dispatcher it runs on.
 */
interface ServiceCallRemote {
    val dispatcher: CoroutineDispatcher

    suspend fun register(request: InquiryRequest): SealedMarker
}
