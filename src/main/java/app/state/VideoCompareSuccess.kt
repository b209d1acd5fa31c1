/*
 * View state for a successful video comparison, holding a nullable inquiry result.
 */
package app.state

import inquiry.TelroNixInquiryResult

data class VideoCompareSuccess(
    val telroNixInquiryResultDomainEntity : TelroNixInquiryResult?
) : TelroNixViewState()
