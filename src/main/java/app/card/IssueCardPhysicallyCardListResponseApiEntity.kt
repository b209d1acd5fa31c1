/*
 * Receives the list of physically issued cards as PhysicallyIssuedCardApiEntity items under
 * resultData, along with a timestamp and a client request id, all nullable.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardPhysicallyCardListResponseApiEntity(
    @JsonField("timestamp") val timestamp: Long? = null,
    @JsonField("clientRequestId") val clientRequestId: String? = null,
    @JsonField("resultData") val resultData: List<PhysicallyIssuedCardApiEntity>? = null
) {
    /**
     * Labels resultData as cardList in the output.
     */
    override fun toString(): String {
        return "IssueCardPhysicallyCardListResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, cardList=$resultData" +
                ")"
    }
}
