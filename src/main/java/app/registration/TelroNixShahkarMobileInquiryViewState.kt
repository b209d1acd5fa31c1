/*
 * View state holding the OTP expiry time, which may be null.
 */
package app.registration

import loan.event.ViewState

data class TelroNixShahkarMobileInquiryViewState(
    val otpExpireTime: Long?,
) : ViewState
