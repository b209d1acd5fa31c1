/*
 * Request body for charging a wallet, which Gson turns into JSON; null fields are left out unless
 * serializeNulls is enabled.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

data class WalletChargeRequestApiEntity(
    @SerializedName("personalWalletAccountNumber")
    val personalWalletAccountNumber: String? = null,
    @SerializedName("depositNumber")
    val depositNumber: String? = null,
    @SerializedName("amount")
    val amount: Number? = null,
    @SerializedName("description")
    val description: String? = null,
)
