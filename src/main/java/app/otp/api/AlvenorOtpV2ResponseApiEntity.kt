/*
 * V2 OTP reply: unlike V1 it carries no otp field, and its timeout key is spelled otpTimeout.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class AlvenorOtpV2ResponseApiEntity(
    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("otpTimeout")
    val otpTimeout: String? = null,

    @b_2("mobileNumber")
    val mobileNumber: String? = null,
)
