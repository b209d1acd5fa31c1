package mapper

import app.telronix.model.TelroNixShahkarMobileNumberInquiryResponseApiEntity
import mobile.banking.session.SessionState

/**
 * Maps the registration's mobile number inquiry reply (TelroNixRepository.inquireMobileNumber;
 * SwitchingProvider 111): as the inline form in MobileNumberInquirySuspend, the access token is kept in
 * the session and the OTP expiry in seconds is the result.
 */
class ShahkarMobileNumberInquiryInternalMapper {
    fun map(entity: TelroNixShahkarMobileNumberInquiryResponseApiEntity): Long? {
        SessionState.accessToken = entity.accessToken
        return entity.otpExpireTimeInSeconds
    }
}
