/*
 * Parses a bank lookup response whose results key fills banks, a nullable list of
 * BankModelResponseApiItem, while the other metadata stays private.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

internal data class FetchBanksResponseApiEntity(
    @JsonField("timestamp")
    private val timestamp: Long? = null,

    @JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @JsonField("results")
    val banks: List<BankModelResponseApiItem>? = null,
)
