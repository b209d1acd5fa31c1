/*
 * Wraps an error response entity as an ApiResult case.
 */
package app.error.model

import mobile.core.model.common.ErrorResponseDomainEntity

data class GenericError(val errorResponseMessage: ErrorResponseDomainEntity) : ApiResult()
