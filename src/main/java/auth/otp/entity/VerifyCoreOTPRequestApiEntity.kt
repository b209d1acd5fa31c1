/*
 * Request body sending an OTP along with the device model and coordinates. Every field defaults to
 * null.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

data class  VerifyCoreOTPRequestApiEntity (
    @JsonField("otp")
    val otp: String?=null,
    @JsonField("deviceModel")
    val deviceModel:String?=null,
    @JsonField("longitude")
    val longitude:Double?=null,
    @JsonField("latitude")
    val latitude:Double?=null,
    @JsonField("needOldToken")
    val needOldToken: Boolean?= null
)
