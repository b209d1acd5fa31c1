/*
 * View state for a successful inquiry, carrying a nullable inquiry result.
 */
package app.state

import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity

data class StateInquirySuccess(
    val telroNixInquiryResultDomainEntity : TelroNixInquiryResultWithStatusDomainEntity?
) : TelroNixViewState()
