package mapping

import app.otp.api.AlvenorOtpV2ResponseApiEntity
import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity

object EntityMapper {
    /**
     * The otp is left unset and fill is always false; only the mobile number and timeout come
     * from the response.
     */
    fun toModel(entity: AlvenorOtpV2ResponseApiEntity): CardOtpResponseEntity = CardOtpResponseEntity(
        null,
        false,
        entity.mobileNumber,
        entity.otpTimeout
    )
}
