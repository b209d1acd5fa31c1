/*
 * Receives the physical-state reply: a timestamp, the client request id, and one
 * IssueCardPhysicalStateInformationResponseApiEntity per card under cardsInformation, all
 * nullable.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardPhysicalStateResponseApiEntity(
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null,
    @JsonField("cardsInformation") val cardsInformation: List<IssueCardPhysicalStateInformationResponseApiEntity>? = null
) {
    /**
     * The list prints through each element's toString, so nested entries appear in full.
     */
    override fun toString(): String {
        return "IssueCardPhysicalStateResponseApiEntity(" +
                "timestamp=$timestamp, " +
                "clientRequestId=$clientRequestId, " +
                "cardsInformation=$cardsInformation" +
                ")"
    }
}
