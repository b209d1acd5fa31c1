/*
 * Response body for a username change with the same four nullable fields as the password-change
 * response; any key absent from the JSON leaves its property null.
 */
package app.account

import com.google.gson.annotations.SerializedName as JsonField

data class AccountChangeUsernameResponse(
    @field:JsonField("timestamp") val timestamp: Long? = null,
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
    @field:JsonField("message") val message: String? = null,
    @field:JsonField("time") val time: Long? = null
) {
    /**
     * Overrides only the generated toString; equals, hashCode and copy are still generated from
     * the constructor properties.
     */
    override fun toString(): String {
        return "AccountCredentialChangeUsernameResponseApiEntity" +
                "(" +
                "timestamp=$timestamp, " +
                "clientRequestId=$clientRequestId, " +
                "message=$message, " +
                "time=$time" +
                ")"
    }
}
