/*
 * Response body holding a timestamp, client request id, mobile number and expiry. Each field is
 * nullable and defaults to null.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Same fields and keys as CallCoreOTPResponseApiEntity.
 */
data class  CallShahkarOTPResponseApiEntity (
    @JsonField("timestamp")
    val timestamp: Long?= null,
    @JsonField("clientRequestId")
    val clientRequestId: String?= null,
    @JsonField("mobileNumber")
    val mobileNumber:String?=null,
    @JsonField("expiresIn")
    val expiresIn:Int?=null)
