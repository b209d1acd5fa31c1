/*
 * Holds a card-printing status reply as Gson maps it from JSON. It carries the request state and
 * the physical card state, each as text and as a code, plus the requesting personnel UId and
 * branch, and a success flag. Every property is nullable with a null default, so keys missing from
 * the JSON stay null.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class CardPrintingStateInquiryApiEntity(
    @JsonField("cardPrintingRequestState") val cardPrintingRequestState: String? = null,
    @JsonField("cardPrintingRequestStateCode") val cardPrintingRequestStateCode: String? = null,
    @JsonField("physicalCardState") val physicalCardState: String? = null,
    @JsonField("physicalCardStateCode") val physicalCardStateCode: String? = null,
    @JsonField("cardPrintingRequestPersonnelUId") val cardPrintingRequestPersonnelUId: String? = null,
    @JsonField("cardPrintingRequestBranchCode") val cardPrintingRequestBranchCode: String? = null,
    @JsonField("cardPrintingRequestBranchName") val cardPrintingRequestBranchName: String? = null,
    @JsonField("isSuccess") val isSuccess: Boolean? = null,
) {
    /**
     * Labels the two state texts as ...Description instead of by their property names, so for
     * those two fields the printed labels differ from the JSON keys.
     */
    override fun toString(): String {
        return "CardPrintingStateInquiryApiEntity(" +
                "cardPrintingRequestStateDescription=$cardPrintingRequestState, " +
                "cardPrintingRequestStateCode=$cardPrintingRequestStateCode, " +
                "physicalCardStateDescription=$physicalCardState, " +
                "physicalCardStateCode=$physicalCardStateCode, " +
                "cardPrintingRequestPersonnelUId=$cardPrintingRequestPersonnelUId, " +
                "cardPrintingRequestBranchCode=$cardPrintingRequestBranchCode, " +
                "cardPrintingRequestBranchName=$cardPrintingRequestBranchName, " +
                "isSuccess=$isSuccess" +
                ")"
    }
}
