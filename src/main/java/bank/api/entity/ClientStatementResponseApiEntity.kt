/*
 * Models one statement line item that Gson reads from JSON, and StatementResponseApiEntity holds a
 * list of these under items.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Amounts are declared as Number rather than a fixed type, so callers must convert them before
 * doing arithmetic, and any absent key leaves its field null.
 */
data class ClientStatementResponseApiEntity(
    @SerializedName("availableBalance")
    val availableBalance: Number? = null,
    @SerializedName("hostName")
    val hostName: String? = null,
    @SerializedName("terminalNo")
    val terminalNo: Int? = null,
    @SerializedName("amount")
    val amount: Number? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("transactionDate")
    val transactionDate: String? = null,
    @SerializedName("transNo")
    val transNo: String? = null,
    @SerializedName("category")
    val category: Int? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("terminalName")
    val terminalName: String? = null,
)
