/*
 * OTP reply fields read by Gson; its timeout key is otpTimeOut with a capital O, while the V2
 * response uses otpTimeout.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class AlvenorOtpV1ResponseApiEntity(

    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("otp")
    val otp: String? = null,

    @b_2("otpTimeOut")
    val otpTimeOut: String? = null,

    @b_2("mobileNumber")
    val mobileNumber: String? = null,
)
