/*
 * Holds the server's reply to a transfer confirmation as Gson reads it, with each property taking
 * the JSON key named in its annotation, so callers can read the bank reference number and the
 * satchel add and sign outcomes.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is nullable and defaults to null, so a key missing from the reply leaves null;
 * callers must check the two success flags for null rather than treat them as false.
 */
internal data class TorlaRoConfirmResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    // The bank’s reference number
    @JsonField("referenceNumber")
    val referenceNumber: String? = null,
    // The date and time of the last status of the document.
    @JsonField("lastOperationDoneTime")
    val lastOperationDoneTime: String? = null,
    @JsonField("isAddToSatchelSuccess")
    val isAddToSatchelSuccess: Boolean? = null,
    @JsonField("addToSatchelMessage")
    val addToSatchelMessage: String? = null,
    @JsonField("isSignDocumentSuccess")
    val isSignDocumentSuccess: Boolean? = null,
    @JsonField("signDocumentMessage")
    val signDocumentMessage: String? = null
)
