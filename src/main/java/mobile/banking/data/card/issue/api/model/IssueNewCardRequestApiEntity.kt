/*
 * Gson request body holding a deposit number and a public key, both nullable and null by default.
 */
package mobile.banking.data.card.issue.api.model

import com.google.gson.annotations.SerializedName

data class IssueNewCardRequestApiEntity(
    @SerializedName("depositNumber")
    val depositNumber: String? = null,
    @SerializedName("publicKey")
    val publicKey: String? = null
)
