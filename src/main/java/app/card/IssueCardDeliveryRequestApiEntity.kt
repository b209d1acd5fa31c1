/*
 * Describes a card delivery request: the card number, the postal address and code, and a deposit
 * number for the commission. Each is a nullable string that Gson serializes under its own name.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardDeliveryRequestApiEntity(
    @JsonField("cardNumber") val cardNumber: String? = null,
    @JsonField("address") val address: String? = null,
    @JsonField("postalCode") val postalCode: String? = null,
    @JsonField("commissionDepositNumber") val commissionDepositNumber: String? = null,
) {
    override fun toString(): String {
        return "IssueCardDeliveryRequestApiEntity(" +
                "cardNumber=$cardNumber, " +
                "address=$address, " +
                "postalCode=$postalCode, " +
                "commissionDepositNumber=$commissionDepositNumber" +
                ")"
    }
}
