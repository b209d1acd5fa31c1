package mobile.banking.viewmodel

import app.error.model.SealedMarker
import app.network.errormapping.TypedRequestErrorMapper
import kotlinx.coroutines.withContext
import mobile.banking.application.MobileApplication
import mobile.core.model.common.ErrorResponseDomainEntity
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] on [context] under the bank's client timeout. Its value comes back as ApiSuccess;
 * a thrown failure comes back as the matching error result (the HTTP error body is read as
 * [errorResponseType], an ErrorResponseDomainEntity when none is given).
 */
suspend fun <T> safeApiCall(
    context: CoroutineContext,
    errorResponseType: Class<*>? = null,
    block: suspend () -> T
): SealedMarker = withContext(context) {
    TypedRequestErrorMapper(
        MobileApplication.currentConfig.clientTimeOut,
        errorResponseType ?: ErrorResponseDomainEntity::class.java,
        block
    )()
}

/** [safeApiCall] on this dispatcher. */
suspend fun <T> CoroutineContext.safeApiCall(block: suspend () -> T): SealedMarker =
    safeApiCall(this, null, block)
