/*
 * Sends a mobile number and national code to the inquiry endpoint, stores the response's access
 * token in the shared SessionState, and returns the OTP expiry in seconds, which may be null;
 * verifyOtp later writes the same SessionState field.
 */
package account.onboarding

import app.telronix.model.TelroNixShahkarMobileNumberInquiryRequestApiEntity as MobileNumberInquiryRequest
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil

/**
 * Suspending mobile-number inquiry.
 * Returns server `otpExpireTimeInSeconds`.
 */
suspend fun TelroNixRepository.mobileNumberInquiry(
    mobileNumber: String,
    nationalCode: String
): Long? {
    return apiDataSource.service.mobileNumberInquiry(
        apiDataSource.headers(),
        MobileNumberInquiryRequest(
            mobileNumber = DialogUtil.normalizeDigits(mobileNumber),
            nationalCode = DialogUtil.normalizeDigits(nationalCode)
        )
    ).let { response ->
        SessionState.accessToken = response.accessToken
        // The token is stored before the expiry is returned.
        response.otpExpireTimeInSeconds
    }
}
