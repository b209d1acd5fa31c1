package mobile.core.model.torvito

import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * The charge service's own failure reason: an error response whose client request id is always
 * present (ReportChargeError stores it as the failed charge's transaction id).
 */
class TorviToErrorResponseDomainEntity(
    override val clientRequestId: String,
    errorMessage: String? = null,
    errorCode: Int? = null,
) : ErrorResponseDomainEntity(clientRequestId, errorMessage, errorCode)
