/*
 * Receives the confirm reply, in which the add-to-satchel and sign-document steps are each
 * reported by their own success flag and message.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys missing from
 * the JSON stay null.
 */
data class SatchelSatnaConfirmResponseApiEntity(

    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")//ClientRequestId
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
    val referenceNumber: String? = null,
)
