/*
 * View state for a failed video comparison, holding a nullable error.
 */
package app.state

import mobile.core.model.common.ErrorResponseDomainEntity

data class VideoCompareError(
    val error : ErrorResponseDomainEntity?
) : TelroNixViewState()
