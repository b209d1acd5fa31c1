/*
 * Holds a Gson-parsed response for issuing a card's second PIN, mapping each JSON key through
 * @SerializedName; the issued value arrives in pin2 as a String.
 */
package mobile.banking.data.card.pin.api.model

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are nullable and default to null, so Gson can leave any key unset without
 * failing.
 */
data class IssueCardSecondPinResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("customerNumber")
    val customerNumber: String? = null,

    @SerializedName("cardHolderFullName")
    val cardHolderFullName: String? = null,

    @SerializedName("pin2")
    val pin2: String? = null,

    @SerializedName("transactionDate")
    val transactionDate: String? = null,

    @SerializedName("branchCode")
    val branchCode: String? = null
)
