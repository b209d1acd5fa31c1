package mobile.banking.domain.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mobile.banking.domain.common.zone.DomainResult

/**
 * Runs zoneCall on the given dispatcher under a ten-second limit and turns its value into
 * DomainResult.Success; a timeout or any thrown failure becomes a DomainResult.GenericError, so
 * callers never see an exception from here.
 */
suspend fun <T> safeZoneCall(
    dispatcher: CoroutineDispatcher,
    zoneCall: suspend () -> T
): DomainResult<T> {
    return withContext(dispatcher) {
        try {
            withTimeout(10 * 1000L) {
                DomainResult.Success(zoneCall())
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is TimeoutCancellationException -> DomainResult.GenericError("عدم پاسخ در بررسی اطلاعات ورودی")
                else -> DomainResult.GenericError("خطای ناشناخته در بررسی اطلاعات ورودی")
            }
        }
    }
}
