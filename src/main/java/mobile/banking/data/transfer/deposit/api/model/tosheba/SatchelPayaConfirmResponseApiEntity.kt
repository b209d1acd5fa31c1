/*
 * Holds the JSON reply of a Satchel Paya confirm call, mapped by Gson through each SerializedName
 * key; every field is nullable, so a key missing from the reply stays null.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Adding to the satchel and signing the document are reported as two separate success flags, each
 * with its own message.
 */
data class SatchelPayaConfirmResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("lastOperationDoneTime")
    var lastOperationDoneTime: String? = null,
    @SerializedName("isAddToSatchelSuccess")
    var isAddToSatchelSuccess: Boolean? = null,
    @SerializedName("isSignDocumentSuccess")
    var isSignDocumentSuccess: Boolean? = null,
    @SerializedName("addToSatchelMessage")
    var addToSatchelMessage: String?=null,
    @SerializedName("signDocumentMessage")
    var signDocumentMessage: String?=null,
    @SerializedName("referenceNumber")
    var referenceNumber: String?=null

)
