/*
 * Holds a Gson-parsed card PIN response whose fields mirror IssueCardSecondPinResponseApiEntity,
 * except that pin1 replaces pin2.
 */
package mobile.banking.data.card.pin.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing JSON key leaves that field null; timestamp is the only
 * non-String field.
 */
data class PelviVioResponseApiEntity(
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

    @SerializedName("pin1")
    val pin1: String? = null,

    @SerializedName("transactionDate")
    val transactionDate: String? = null,

    @SerializedName("branchCode")
    val branchCode: String? = null
)
