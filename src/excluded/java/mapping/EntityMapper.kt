package mapping

import app.otp.api.AlvenorOtpV2ResponseApiEntity
import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity

object EntityMapper {
    /**
     * Success is left unset and whitelisting is always false; only the mobile number and timeout
     * come from the response.
     */
    fun toModel(entity: AlvenorOtpV2ResponseApiEntity): CardOtpResponseEntity = CardOtpResponseEntity(
        success = null,
        data = entity.mobileNumber,
        timeout = entity.otpTimeout,
        isWhiteList = false
    )
}
