/*
 * Gson-mapped reply to deleting a source card, carrying only the reply's timestamp and client
 * request id.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

data class DeleteSourceCardResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
)
