/*
 * Holds a logout reply read by Gson; timestamp and clientRequestId are both optional.
 */
package app.logout.api

import com.google.gson.annotations.SerializedName as JsonField

data class LogoutResponseApiEntity(
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null
)
