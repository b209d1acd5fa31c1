/*
 * Models a wallet balance response deserialized by Gson, pairing request tracing fields with
 * several balance figures and the account they belong to.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Balances are typed Number, unlike the BigDecimal amounts in WalletChargeResponseApiEntity, so
 * comparing them needs an explicit conversion first.
 */
data class WalletBalanceResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,
    @SerializedName("actualBalance")
    val actualBalance: Number? = null,
    @SerializedName("holdBalance")
    val holdBalance: Number? = null,
    @SerializedName("quarterBalance")
    val quarterBalance: Number? = null,
    @SerializedName("totalAmount")
    val totalAmount: Number? = null,
    @SerializedName("accountType")
    val accountType: Int? = null,
    @SerializedName("accountTitle")
    val accountTitle: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("availableBalance")
    val availableBalance: Number? = null,
)
