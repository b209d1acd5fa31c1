/*
 * Gson request body for a card delivery, holding card number, address and postal code, each
 * nullable and null by default.
 */
package mobile.banking.data.card.issue.api.model

import com.google.gson.annotations.SerializedName

data class IssueCardDeliveryRequestApiEntity(
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null
)
