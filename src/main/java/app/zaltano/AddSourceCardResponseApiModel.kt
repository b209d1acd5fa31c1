/*
 * Describes one result entry as Gson reads it: success flag, error code and message, and the full
 * and masked card number.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JSON key "id" is read into notebookId; the other keys match their property names.
 */
data class AddSourceCardResponseApiModel(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("maskedCardNumber")
    val maskedCardNumber: String? = null,
    @JsonField("errorCode")
    val errorCode: Int? = null,
    @JsonField("errorMessage")
    val errorMessage: String? = null,
    @JsonField("success")
    val success: Boolean? = null,
    @JsonField("id")
    val notebookId: Int? = null,
)
