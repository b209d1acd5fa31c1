/*
 * Receives the card-activation reply: a timestamp, the client request id and pin1, all nullable
 * with null defaults.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardActivationResponseApiEntity(
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null,
    @JsonField("pin1") val pin1: String? = null
) {
    /**
     * Prints pin1 only as null or as four asterisks, so its value never enters the string.
     */
    override fun toString(): String {
        return "IssueCardActivationResponseApiEntity(" +
                "timestamp=$timestamp, " +
                "clientRequestId=$clientRequestId, " +
                "pin1=${if (pin1 == null) "null" else "****"}" +
                ")"
    }
}
