/*
 * Gson model for the JSON reply to a satchel Satna confirm call. It reports two outcomes
 * separately: adding to the satchel and signing the document, each with its own message.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. A key missing from the reply therefore reads as
 * null, so a null success flag means unknown rather than failed.
 */
data class SatchelSatnaConfirmResponseApiEntity (
    @SerializedName("timestamp"             ) var timestamp             : Long?    = null,
    @SerializedName("clientRequestId"       ) var clientRequestId       : String? = null,
    @SerializedName("lastOperationDoneTime" ) var lastOperationDoneTime : String? = null,
    @SerializedName("isAddToSatchelSuccess" ) var isAddToSatchelSuccess : Boolean? = null,
    @SerializedName("isSignDocumentSuccess" ) var isSignDocumentSuccess : Boolean? = null,
    @SerializedName("addToSatchelMessage"   ) var addToSatchelMessage   : String? = null,
    @SerializedName("signDocumentMessage"   ) var signDocumentMessage   : String? = null,
    @SerializedName("referenceNumber"       ) var referenceNumber       : String? = null
)
