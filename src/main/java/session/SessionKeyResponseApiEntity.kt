/*
 * Holds a session-key response that Gson fills by serialized name, and each field defaults to
 * null.
 */
package session

import com.google.gson.annotations.SerializedName as b_2

data class SessionKeyResponseApiEntity(
    @field:b_2("timestamp") val timestamp: Long? = null,
    @field:b_2("clientRequestId") val clientRequestId: String? = null,
    @field:b_2("username") val username: String? = null,
    @field:b_2("serverKey") val serverKey: String? = null,
)
