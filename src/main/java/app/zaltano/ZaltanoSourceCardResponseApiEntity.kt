/*
 * Gson-mapped list of source cards, returned with the reply's timestamp and client request id.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JSON key "cards" fills cardList, which stays null when that key is absent.
 */
data class ZaltanoSourceCardResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("cards")
    val cardList: ArrayList<ZaltanoSourceCardResponseApiModel>? = null
)
