/*
 * Parses the add response and exposes only id, a nullable Long, while timestamp and
 * clientRequestId are read into private fields.
 */
package app.cheque3

import com.google.gson.annotations.SerializedName as JsonField

internal data class PelmeLiaAddResponseApiEntity(
    @JsonField("timestamp")
    private val timestamp: Long? = null,

    @JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @JsonField("id")
    val id: Long? = null,
)
