/*
 * Carries the card number, confirmation code and public key that Gson writes as a card-activation
 * request body; each is nullable and defaults to null.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardActivationRequestApiEntity(
    @JsonField("cardNumber") val cardNumber: String? = null,
    @JsonField("confirmationCode") val confirmationCode: String? = null,
    @JsonField("publicKey") val publicKey: String? = null
) {
    override fun toString(): String {
        return "IssueCardActivationRequestApiEntity(" +
                "cardNumber=$cardNumber, " +
                "confirmationCode=$confirmationCode, " +
                "publicKey=$publicKey" +
                ")"
    }
}
