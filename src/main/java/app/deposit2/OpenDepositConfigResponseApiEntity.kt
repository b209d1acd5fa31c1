/*
 * Gson response envelope holding a timestamp, the client request id and the deposit type configs.
 */
package app.deposit2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The configs property is read from the JSON key neoConfigs, not configs.
 */
data class OpenDepositConfigResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long?,
    @JsonField("clientRequestId")
    val clientRequestId: String?,
    @JsonField("neoConfigs")
    val configs: EvraBexOpenDepositTypeConfigResponseApiEntity?,
)
