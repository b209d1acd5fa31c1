/*
 * Gson-mapped response carrying a card's pin1 with the request id, card holder, transaction date
 * and branch code.
 */
package issuecard.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Same shape as the second-PIN response except for the pin1 field, and every field defaults to
 * null.
 */
data class PelviVioResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("cardHolderFullName")
    val cardHolderFullName: String? = null,
    @JsonField("pin1")
    val pin1: String? = null,
    @JsonField("transactionDate")
    val transactionDate: String? = null,
    @JsonField("branchCode")
    val branchCode: String? = null
)
