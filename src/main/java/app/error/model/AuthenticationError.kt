/*
 * Wraps an authentication failure's error response as a SealedMarker subtype.
 */
package app.error.model

import mobile.core.model.common.ErrorResponseDomainEntity

data class AuthenticationError(val errorResponseEntity: ErrorResponseDomainEntity) : SealedMarker()
