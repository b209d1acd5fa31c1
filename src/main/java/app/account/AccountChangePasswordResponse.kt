/*
 * Response body for a password change: Gson fills timestamp, clientRequestId, message and time
 * from JSON keys of the same names, and any key the payload lacks leaves its property null.
 */
package app.account

import com.google.gson.annotations.SerializedName as JsonField

data class AccountChangePasswordResponse(
    @field:JsonField("timestamp") val timestamp: Long? = null,
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
    @field:JsonField("message") val message: String? = null,
    @field:JsonField("time") val time: Long? = null
) {
    /**
     * Written by hand, so a new property must be added here as well.
     */
    override fun toString(): String {
        return "AccountCredentialChangePasswordResponseApiEntity" +
                "(" +
                "timestamp=$timestamp, " +
                "clientRequestId=$clientRequestId, " +
                "message=$message, " +
                "time=$time" +
                ")"
    }
}
