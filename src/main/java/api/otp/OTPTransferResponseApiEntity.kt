/*
 * Gson-mapped response to a transfer request; each field is nullable, so a missing JSON key leaves
 * null.
 */
package api.otp

import com.google.gson.annotations.SerializedName as JsonField

data class OTPTransferResponseApiEntity(
    @JsonField("mobileNumber") val mobileNumber: String? = null,
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null
)
