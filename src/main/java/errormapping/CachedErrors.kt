package errormapping

import mobile.core.model.common.CachedErrorResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * The error with the id of the report row saved for the failed request, so the screen can open that
 * row (the bill/transfer flows attach it to uncertain errors only).
 */
fun ErrorResponseDomainEntity.toCachedError(cacheId: Long?): CachedErrorResponseDomainEntity =
    CachedErrorResponseDomainEntity(cacheId, clientRequestId, errorMessage, errorCode, timestamp, validations)
