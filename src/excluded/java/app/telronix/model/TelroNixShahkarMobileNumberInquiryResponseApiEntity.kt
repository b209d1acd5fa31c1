package app.telronix.model

/**
 * Response of the mobile number inquiry; every field is nullable, so callers must handle an absent
 * token or expiry.
 */
data class TelroNixShahkarMobileNumberInquiryResponseApiEntity(
    @field:d5.b_2("timestamp") val timestamp: Long? = null,
    @field:d5.b_2("clientRequestId") val clientRequestId: String? = null,
    @field:d5.b_2("accessToken") val accessToken: String? = null,
    @field:d5.b_2("otpExpireTimeInSeconds") val otpExpireTimeInSeconds: Long? = null,
)
