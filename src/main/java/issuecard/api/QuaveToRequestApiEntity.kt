/*
 * Gson-mapped request body that pairs a card number with a public key, both nullable.
 */
package issuecard.api

import com.google.gson.annotations.SerializedName as JsonField

data class QuaveToRequestApiEntity(
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("publicKey")
    val publicKey: String? = null
)
