package auth.otp.entity

import json.JsonField

/**
 * Request body for starting the core OTP flow; every field defaults to null.
 */
data class  CallCoreOTPRequestApiEntity(
    @JsonField("publicKey")
    val publicKey: String?=null
)
