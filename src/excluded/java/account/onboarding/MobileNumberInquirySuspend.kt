package account.onboarding

import app.telronix.model.MobileNumberInquiryRequest
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil

/**
 * Suspending mobile-number inquiry.
 * Returns server `otpExpireTimeInSeconds`.
 */
suspend fun TelroNixRepository.mobileNumberInquiry(
    cardSerial: String,
    cardNumber: String
): Long {
    // Both inputs are normalised the same way as in the other inquiries.
    return apiDataSource.service.mobileNumberInquiry(
        apiDataSource.headers(),
        MobileNumberInquiryRequest(
            cardSerial = DialogUtil.normalizeDigits(cardSerial),
            DialogUtil.normalizeDigits(cardNumber)
        )
    ).let { response ->
        SessionState.accessToken = response.accessToken
        // The access token is stored in session state as a side effect before the expiry is
        // returned.
        response.otpExpireTimeInSeconds
    }
}
