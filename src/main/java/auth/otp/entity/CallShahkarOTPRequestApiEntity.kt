/*
 * Request body pairing a public key with a mobile number. Both are nullable and map to JSON keys
 * of the same name.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

data class  CallShahkarOTPRequestApiEntity (
    @JsonField("publicKey")
    val publicKey: String?=null,
    @JsonField("mobileNumber")
    val mobileNumber:String?=null)
