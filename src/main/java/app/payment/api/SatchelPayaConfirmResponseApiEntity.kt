/*
 * Parses the confirm reply. It reports separately whether adding to the satchel and signing the
 * document succeeded, each with its own message.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The success flags are Boolean?, so a missing key reads as null rather than false.
 */
data class SatchelPayaConfirmResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("lastOperationDoneTime")
    val lastOperationDoneTime: String? = null,
    @JsonField("isAddToSatchelSuccess")
    val isAddToSatchelSuccess: Boolean? = null,
    @JsonField("isSignDocumentSuccess")
    val isSignDocumentSuccess: Boolean? = null,
    @JsonField("addToSatchelMessage")
    val addToSatchelMessage: String? = null,
    @JsonField("signDocumentMessage")
    val signDocumentMessage: String? = null,
    @JsonField("referenceNumber")
    val referenceNumber: String? = null
)
