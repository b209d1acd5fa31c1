/*
 * Holds the response fields Gson fills for a transfer, with separate success flags and messages
 * for the add-to-satchel and sign-document results.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor for Gson to use.
 * Any key absent from the response stays null, so a null flag differs from false.
 */
data class SatchelDepositToDraroNorResponseApiEntity(
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("clientRequestId") var clientRequestId: String? = null,
    @SerializedName("referenceNumber") var referenceNumber: String? = null,
    @SerializedName("lastOperationDoneTime") var lastOperationDoneTime: String? = null,
    @SerializedName("isAddToSatchelSuccess") var isAddToSatchelSuccess: Boolean? = null,
    @SerializedName("addToSatchelMessage") var addToSatchelMessage: String? = null,
    @SerializedName("isSignDocumentSuccess") var isSignDocumentSuccess: Boolean? = null,
    @SerializedName("signDocumentMessage") var signDocumentMessage: String? = null
)
