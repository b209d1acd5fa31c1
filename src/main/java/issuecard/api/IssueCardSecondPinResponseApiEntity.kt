/*
 * Gson-mapped response to issuing a card's second PIN, which returns the request id and card
 * details with pin2, transaction date and branch code.
 */
package issuecard.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null.
 */
data class IssueCardSecondPinResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("cardHolderFullName")
    val cardHolderFullName: String? = null,
    @JsonField("pin2")
    val pin2: String? = null,
    @JsonField("transactionDate")
    val transactionDate: String? = null,
    @JsonField("branchCode")
    val branchCode: String? = null
)
