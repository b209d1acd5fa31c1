/*
 * Gson response for the mobile number inquiry: a timestamp, a client request id, an access token
 * and the OTP lifetime in seconds. Any field absent from the JSON is null.
 */
package app.telronix.model

data class TelroNixShahkarMobileNumberInquiryResponseApiEntity(
    @field:com.google.gson.annotations.SerializedName("timestamp") val timestamp: Long? = null,
    @field:com.google.gson.annotations.SerializedName("clientRequestId") val clientRequestId: String? = null,
    @field:com.google.gson.annotations.SerializedName("accessToken") val accessToken: String? = null,
    @field:com.google.gson.annotations.SerializedName("otpExpireTimeInSeconds") val otpExpireTimeInSeconds: Long? = null,
)
