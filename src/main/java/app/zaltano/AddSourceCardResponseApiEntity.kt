/*
 * Holds the Gson-mapped reply to adding a source card: the reply's timestamp and client request id
 * plus a result list.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null.
 */
data class AddSourceCardResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("result")
    val result: List<AddSourceCardResponseApiModel>? = null
)
