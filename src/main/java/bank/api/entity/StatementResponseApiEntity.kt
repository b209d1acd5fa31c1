/*
 * Wraps one page of statement results read from JSON, pairing recordCount with the items list of
 * ClientStatementResponseApiEntity entries.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

data class StatementResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,
    @SerializedName("recordCount")
    val recordCount: Long? = null,
    @SerializedName("items")
    val items: List<ClientStatementResponseApiEntity>? = null,
)
