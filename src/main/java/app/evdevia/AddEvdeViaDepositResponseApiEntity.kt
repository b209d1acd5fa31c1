/*
 * Gson response holding only a timestamp and a client request id, both nullable and defaulting to
 * null.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName

data class AddEvdeViaDepositResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("clientRequestId") val clientRequestId: String? = null
)
