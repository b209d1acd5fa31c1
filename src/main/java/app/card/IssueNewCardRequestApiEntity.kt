/*
 * Builds a new-card issue request from a deposit number, a public key, a branch code and a deposit
 * number for the commission, which Gson serializes under those keys.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

/**
 * No parameter has a default, so callers must pass all four, though each may be null.
 */
data class IssueNewCardRequestApiEntity(
    @JsonField("depositNumber") val depositNumber: String?,
    @JsonField("publicKey") val publicKey: String?,
    @JsonField("branchCode") val branchCode: String?,
    @JsonField("depositNumberForCommission") val depositNumberForCommission: String?,
) {
    override fun toString(): String {
        return "IssueNewCardRequestApiEntity(" +
                "depositNumber=$depositNumber, " +
                "publicKey=$publicKey, " +
                "branchCode=$branchCode, " +
                "depositNumberForCommission=$depositNumberForCommission" +
                ")"
    }
}
