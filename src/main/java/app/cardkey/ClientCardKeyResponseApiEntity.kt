/*
 * Response body that Gson maps by field name; each value stays null when the JSON omits its key.
 */
package app.cardkey

import com.google.gson.annotations.SerializedName as JsonField

data class ClientCardKeyResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,
    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @field:JsonField("cardKey")
    val cardKey: String? = null,
)
