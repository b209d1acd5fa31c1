/*
 * Wraps an error response as a SealedMarker, and its toString prints exactly like GenericError's.
 */
package app.error.model

import mobile.core.model.common.ErrorResponseDomainEntity

data class GenericErrorResponse(val errorResponseEntity: ErrorResponseDomainEntity) : SealedMarker() {
    override fun toString(): String = "GenericError(errorResponseMessage=$errorResponseEntity)"
}
