/*
 * Gson request body with a card number and a deposit number, both nullable and defaulting to null.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName

data class AddEvdeViaDepositRequestApiEntity(
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("depositNumber") val depositNumber: String? = null
)
