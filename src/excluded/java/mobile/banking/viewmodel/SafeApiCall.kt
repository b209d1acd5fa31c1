package mobile.banking.viewmodel

import app.error.model.SealedMarker
import app.network.errormapping.TypedRequestErrorMapper
import kotlinx.coroutines.withContext
import mobile.banking.application.MobileApplication
import mobile.core.model.common.ErrorResponseDomainEntity
import kotlin.coroutines.CoroutineContext

/**
 * Runs [apiCall] on [dispatcher] under the bank's client timeout. Its value comes back as ApiSuccess;
 * a thrown failure comes back as the matching error result (the HTTP error body is read as
 * [errorResponseType], an ErrorResponseDomainEntity when none is given).
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineContext,
    errorResponseType: Class<*>? = null,
    apiCall: suspend () -> T
): SealedMarker = withContext(dispatcher) {
    TypedRequestErrorMapper(
        MobileApplication.currentConfig.clientTimeOut,
        errorResponseType ?: ErrorResponseDomainEntity::class.java,
        apiCall
    )()
}

/** [safeApiCall] on this dispatcher. */
suspend fun <T> CoroutineContext.safeApiCall(apiCall: suspend () -> T): SealedMarker =
    safeApiCall(this, null, apiCall)
