/*
 * Response body Gson fills from JSON. Every field is nullable and defaults to null, so an absent
 * key leaves that field null.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Same fields and keys as CallShahkarOTPResponseApiEntity, but the two are separate types.
 */
data class  CallCoreOTPResponseApiEntity (
    @JsonField("timestamp")
    val timestamp: Long?= null,
    @JsonField("clientRequestId")
    val clientRequestId: String?= null,
    @JsonField("mobileNumber")
    val mobileNumber:String?=null,
    @JsonField("expiresIn")
    val expiresIn:Int?=null
    )
