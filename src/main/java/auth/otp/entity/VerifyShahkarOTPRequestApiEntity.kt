/*
 * Request body with the same five nullable fields and JSON keys as VerifyCoreOTPRequestApiEntity.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

data class  VerifyShahkarOTPRequestApiEntity(
    @JsonField("otp")
    val otp: String?=null,
    @JsonField("deviceModel")
    val deviceModel: String?=null,
    @JsonField("longitude")
    val longitude: Double?=null,
    @JsonField("latitude")
    val latitude: Double?=null,
    @JsonField("needOldToken")
    val needOldToken: Boolean?=null
)
