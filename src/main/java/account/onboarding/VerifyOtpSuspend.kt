/*
 * Verifies an OTP code with the server, replaces the session's access token with the one in the
 * response, and maps the reply into a verify-OTP domain entity whose state is resolved from its
 * name.
 */
package account.onboarding

import app.enums.EnumByNameResolver
import app.enums.AuthenticationStep
import app.evrabex.VerifyOtpRequest as EvraBexVerifyOtpRequest
import domain.neo.register.TelroNixVerifyOTPResponseDomainEntity
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil

/**
 * Suspending OTP verification.
 */
suspend fun TelroNixRepository.verifyOtp(
    otpCode: String
): TelroNixVerifyOTPResponseDomainEntity {
    val response = apiDataSource.service.verifyOTP(
        apiDataSource.headers(),
        EvraBexVerifyOtpRequest(
            otpCode = DialogUtil.normalizeDigits(otpCode)
        )
    )
    // Overwrites any token that mobileNumberInquiry stored in the same shared SessionState field.
    SessionState.accessToken = response.accessToken
    return TelroNixVerifyOTPResponseDomainEntity(
        state = EnumByNameResolver.findByName(response.state),
        customerExist = response.customerExist,
        mobileUserExist = response.mobileUserExist,
        status = response.status,
        resultMessage = response.resultMessage,
        mobileUsername = response.mobileUsername,
        inquiryId = response.inquiryId
    )
}
