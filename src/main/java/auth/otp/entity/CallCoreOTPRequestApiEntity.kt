/*
 * Request body with one nullable field, which Gson maps to the JSON key publicKey.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

data class  CallCoreOTPRequestApiEntity(
    @JsonField("publicKey")
    val publicKey: String?=null
)
